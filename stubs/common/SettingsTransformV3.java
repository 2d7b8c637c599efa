/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

import org.json.JSONObject;

import v4.Settings;
import v4.SettingsTransform;

/** Settings from their JSON form (version 3): the cache duration (default one hour). */
public final class SettingsTransformV3 implements SettingsTransform {
    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(NavBackStackEntries clock, JSONObject json) {
        int duration = json.optInt("cache_duration", 3600);
        return new Settings(clock.getCurrentTimeMillis() + duration * 1000L, duration);
    }
}
