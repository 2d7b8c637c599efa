package tabcolors;

/** Gives the colour of the indicator under the tab at a position. */
public interface TabColorizer {
    /**
     * Returns the colour, as an int, for the tab at position.
     */
    int getIndicatorColor(int position);
}
