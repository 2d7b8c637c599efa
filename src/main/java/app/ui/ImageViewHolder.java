/*
 * View holder whose thumbnail and remove button are set by the creating adapter after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView removeButton;

    public ImageViewHolder(View view) {
        super(view);
    }
}
