package features;

/** A named optional capability. */
public interface Feature {
}
