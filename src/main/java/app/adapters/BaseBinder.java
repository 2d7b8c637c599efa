package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/** Binds one kind of row of the picker's grid. */
public abstract class BaseBinder {
    /** The row kind this binder draws. */
    public int getItemViewType() {
        // Subclasses override this when they draw a row kind other than 0.
        return 0;
    }

    public void bind(RecyclerView.ViewHolder holder) {
    }
}
