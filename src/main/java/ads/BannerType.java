package ads;

/** Where a banner collapses to, if it does. */
public enum BannerType {
    ADAPTIVE_BANNER,
    TOP_COLLAPSIBLE_BANNER,
    BOTTOM_COLLAPSIBLE_BANNER
}
