package app.photos;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseBinder;
import app.clicks.PlaceholderViewHolder;
import app.clicks.ViewClickHandler;

/** The camera tile that leads the picker's grid: a tap takes a photo (ViewClickHandler kind 0). */
public final class PlaceholderBinder extends BaseBinder {

    @Override
    public int getItemViewType() {
        // View type 2 marks this tile. The cast in bind throws unless 2 is paired with
        // PlaceholderViewHolder.
        return 2;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        PlaceholderViewHolder tile = (PlaceholderViewHolder) holder;
        tile.view.setOnClickListener(new ViewClickHandler(tile, 0));
    }
}
