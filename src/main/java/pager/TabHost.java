package pager;

/** A screen that hosts the colour chooser's tabs. */
public interface TabHost {
}
