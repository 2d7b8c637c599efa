/*
 * Builds a dialog that shows a grid of images described by its arguments Bundle, plus a cancel
 * button. The grid's column count, column size and image scale type come from the arguments. Taps
 * go to a GridItemClickListener, which reads the activity from the static homeActivity, so that
 * field must be set before the dialog is shown. The arguments Bundle must be present, since every
 * value is read from it.
 */
package app.gallery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityHome;

import app.dialog.CancelClickListener;

public final class ImageGridDialog extends DialogFragment {
	/**
	 * Read by GridItemClickListener on every tap; while it is null, taps do nothing.
	 */
	public static ActivityHome homeActivity;

	/**
	 * The platform recreates fragments through a public no-argument constructor, so this one must
	 * stay.
	 */
	public ImageGridDialog() {
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		//get the required args
		String[] imgFileList = getArguments().getStringArray("filelist");
		String dialogTitle = getArguments().getString("dialogtitle");
		int callerId = getArguments().getInt("callerid", 0);
		// Missing keys fall back to 3 columns and a width of 150. That width is used as is, both
		// for the grid's column width and for the adapter's cells.
		int nCols = getArguments().getInt("nCols", 3);
		int gridWidthDP = getArguments().getInt("gridWidthDP", 150);
		int gridHeightDP = getArguments().getInt("gridHeightDP", 150);  //currently this is not used
		// scaletype is an ordinal into ScaleType.values(). A missing key reads as 0 and picks the
		// first constant, and an out-of-range value throws.
		ImageView.ScaleType imgScaleType = ImageView.ScaleType.values()[getArguments().getInt("scaletype")];

		// Pass null as the parent view because its going in the dialog layout
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dlgView = inflater.inflate(R.layout.gridviewlayout, null);
		builder.setView(dlgView);
		GridView grd = (GridView) dlgView.findViewById(R.id.imgGridView);
		grd.setNumColumns(nCols);
		grd.setColumnWidth(gridWidthDP);
		grd.setOnItemClickListener(new GridItemClickListener());
		grd.setAdapter(new SampleImageAdapter(getActivity(), imgFileList, gridWidthDP, imgScaleType));

		builder.setTitle(dialogTitle)
		// Add action buttons
		.setNegativeButton(R.string.cancel, new CancelClickListener(1));
		return builder.create();
	}
    
    // size the dialog to its content
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // DialogFragment creates the dialog before asking for the view, so getDialog() is
        // available here. WRAP_CONTENT sizes the window to its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

	public ImageGridDialog(int i) {
	}
}
