package bindings;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** A My Work tile's views: the card (root) and its image (child). */
public final class BindingViews {
    public final CardView root;
    public final ImageView child;
    public final int kind;
    public final boolean attached;

    /**
     * The card holds the image, and both stay fixed once the tile is bound.
     */
    public BindingViews(CardView root, ImageView child, int kind, boolean attached) {
        this.root = root;
        this.child = child;
        this.kind = kind;
        this.attached = attached;
    }
}
