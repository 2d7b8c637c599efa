// Stand-in for croppylib (not served here): the crop screen's fragment. It shows the requested image in a CropView;
// Apply hands the image cut to the rectangle to resultListener, Cancel calls cancelListener.
package cropfragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lyrebirdstudio.croppylib.cropview.CropView;

import java.io.IOException;
import java.io.InputStream;

import crop.ImageEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import processing.ProcessResult;

public class CropFragment extends Fragment {
    public Function1 resultListener;
    public Function0 cancelListener;
    /** The fragment's views: x is the crop view. */
    public Views r0;
    /** Told the crop rectangle's size. */
    public final SizeObserver s0 = new SizeObserver();

    public static final class Views {
        public CropView x;
    }

    public static final class SizeObserver {
        public RectF last;

        public void c(RectF size) {
            last = size;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        CropView cropView = new CropView(requireContext());
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setGravity(Gravity.CENTER);
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        Button apply = new Button(requireContext());
        apply.setText(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(apply);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        r0 = new Views();
        r0.x = cropView;
        Bitmap bitmap = loadRequestedImage();
        if (bitmap != null) {
            cropView.setBitmap(bitmap);
        }
        cancel.setOnClickListener(v -> cancel());
        apply.setOnClickListener(v -> apply());
        return root;
    }

    /** Hands on the image cut to the crop rectangle (nothing when there is no image). */
    public void apply() {
        Bitmap cropped = r0 == null ? null : r0.x.getCroppedBitmap();
        if (cropped == null) {
            cancel();
            return;
        }
        s0.c(r0.x.getCropSizeOriginal());
        if (resultListener != null) {
            resultListener.invoke(new ProcessResult(cropped));
        }
    }

    public void cancel() {
        if (cancelListener != null) {
            cancelListener.invoke();
        }
    }

    private Bitmap loadRequestedImage() {
        Bundle arguments = getArguments();
        ImageEvent request = arguments == null ? null : (ImageEvent) arguments.getParcelable("KEY_BUNDLE_CROP_REQUEST");
        if (request == null || request.sourceUri == null) {
            return null;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(request.sourceUri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
