/*
 * Shows the selected photos as thumbnails, each with a remove button. setSelectedPhotos copies the
 * caller's list into selectedPhotos and refreshes every row. Binding loads each path with Glide
 * and wires the remove button to a ClickHandler built from the picker activity and that path.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.SelectedPhotoModel;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectedPhotosAdapter extends RecyclerView.Adapter {

    /**
     * Copy owned by the adapter; later changes to the list given to setSelectedPhotos do not show
     * until it is called again.
     */
    public final ArrayList<SelectedPhotoModel> selectedPhotos;
    public final ImagePickerActivity activity;

    public SelectedPhotosAdapter(ImagePickerActivity activity) {
        this.activity = activity;
        this.selectedPhotos = new ArrayList<>();
        new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int loc) {


        Intrinsics.checkNotNullParameter(vg, "parent");
        LayoutInflater inflater = LayoutInflater.from(vg.getContext());
        Intrinsics.checkNotNull(inflater);
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.list_item_newr, vg, false);

        ImageViewHolder viewHolder = new ImageViewHolder(view);
        // findViewById can return null here. A missing thumbnail fails at bind time, while a
        // missing remove button just leaves that row without a listener.
        viewHolder.thumbnail = view.findViewById(R.id.thumbnail);
        viewHolder.removeButton = view.findViewById(R.id.pilld);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return selectedPhotos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Object obj = selectedPhotos.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SelectedPhotoModel selectedPhotosmodel = (SelectedPhotoModel) obj;
        ImagePickerActivity imagePickerActivity = activity;
        Intrinsics.checkNotNullParameter(imagePickerActivity, "photoAddInterface");
        String path = selectedPhotosmodel.getSelectedPaths();

        Context context = imageViewHolder.itemView.getContext();
        RequestManager nT = Glide.with(context);
        // Loaded as a bitmap, cached on disk by Glide's automatic strategy, and center-cropped to
        // fit the thumbnail.
        RequestBuilder request = nT.asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
        ImageView imageView = imageViewHolder.thumbnail;
        Intrinsics.checkNotNull(imageView);
        request.into(imageView);

        View view = imageViewHolder.removeButton;
        if (view != null) {
            // A new listener on each bind keeps the path matched to the photo now shown in this
            // recycled row.
            view.setOnClickListener(new ClickHandler(imagePickerActivity, 0, path));
        }
    }


    /**
     * Replaces the contents with the elements of mySelectedPhoto in order, each cast to
     * SelectedPhotoModel; an empty list clears the view.
     */
    public final void setSelectedPhotos(ArrayList mySelectedPhoto) {
        Intrinsics.checkNotNullParameter(mySelectedPhoto, "mySelectedPhoto");
        ArrayList<SelectedPhotoModel> arrayList = selectedPhotos;
        arrayList.clear();
        int i = 0;
        for (Object obj : mySelectedPhoto) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SelectedPhotoModel slectedphotMdel = (SelectedPhotoModel) obj;
            arrayList.add(slectedphotMdel);
            i = i2;
        }
        notifyDataSetChanged();
    }
}
