package app.clicks;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The camera tile at the start of the picker's grid. */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public ImageView placeholder;
    /**
     * Both root and view hold the item view; PlaceholderBinder sets its tap listener on view.
     */
    public final View view;

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.view = itemView;
    }
}
