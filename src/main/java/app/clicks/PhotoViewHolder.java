package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CallbackRunnable;

/** A photo tile of the picker's grid; cropHelper sends a tapped photo to the crop screen. */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public View mItemLayout;
    public ImageView mItemImage;
    public TextView mSelectedNumber;
    public View mSelector;
    public final CallbackRunnable cropHelper;

    public PhotoViewHolder(View itemView, CallbackRunnable cropHelper) {
        super(itemView);
        this.cropHelper = cropHelper;
        // Only mSelector is set here. mItemLayout, mItemImage and mSelectedNumber stay null until
        // assigned elsewhere.
        this.mSelector = itemView;
    }
}
