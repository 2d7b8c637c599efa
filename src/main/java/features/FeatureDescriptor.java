/*
 * Holds a feature's name and two support flags fixed at construction; the constructor adds each
 * instance to a shared static set.
 */
package features;

import java.util.HashSet;
import java.util.Set;

/** A feature and where it is supported; every descriptor registers itself in allFeatures. */
public class FeatureDescriptor implements Feature {
    public static final Set allFeatures = new HashSet();
    public final String name;
    private final boolean platform;
    private final boolean provider;

    public FeatureDescriptor(String name, boolean platform, boolean provider) {
        this.name = name;
        this.platform = platform;
        this.provider = provider;
        // Membership goes by identity, as equals is not overridden, so descriptors with the same
        // name are all kept.
        allFeatures.add(this);
    }

    public boolean isSupportedByPlatform() {
        return platform;
    }

    public boolean isSupportedByProvider() {
        return provider;
    }
}
