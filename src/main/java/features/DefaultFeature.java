package features;

/** A feature every platform has. */
public final class DefaultFeature extends FeatureDescriptor {
    public DefaultFeature(String name) {
        // Supported by the platform, not by the provider.
        super(name, true, false);
    }
}
