package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PhotoPickerAdapter;

import bindings.BindingViews;

/** A tile of the "my work" grid: its card and image (binding) and the adapter it belongs to. */
public final class AllImageViewHolder extends RecyclerView.ViewHolder {

    public final PhotoPickerAdapter adapter;
    public final BindingViews binding;

    public AllImageViewHolder(PhotoPickerAdapter adapter, BindingViews binding) {
        // The cast fails with ClassCastException unless binding.root is a View.
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
