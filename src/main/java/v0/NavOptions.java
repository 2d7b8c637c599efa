package v0;

/** How a navigation is animated and what it pops. */
public final class NavOptions {
}
