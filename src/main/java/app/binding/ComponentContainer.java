/*
 * Groups a screen's root layout, ad container, toolbar, list and empty-state layout with an int
 * kind. All are final references set once in the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** My Work's views (kind 22). */
public final class ComponentContainer {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final int kind;

    /**
     * No argument is checked, so a null view is stored as given and fails only where it is used.
     */
    public ComponentContainer(ConstraintLayout root, FrameLayout adContainer, Toolbar toolbar, RecyclerView recyclerView,
                              RelativeLayout emptyLayout, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.kind = kind;
    }
}
