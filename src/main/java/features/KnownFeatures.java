package features;

/** The features known to the registry. */
public final class KnownFeatures {
    /**
     * Creating it when the class loads also adds it to FeatureDescriptor.allFeatures.
     */
    public static final DefaultFeature DEFAULT_FEATURE = new DefaultFeature("DEFAULT");

    private KnownFeatures() {
    }
}
