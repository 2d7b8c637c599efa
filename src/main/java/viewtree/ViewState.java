package viewtree;

/** Whatever owner BitmapLoader.setViewState tags a view with. */
public interface ViewState {
}
