/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

import org.json.JSONObject;

import v4.Settings;
import v4.SettingsTransform;

/** Settings for any older version: the default cache duration of one hour. */
public final class SettingsTransformLegacy implements SettingsTransform {
    public final int kind;

    public SettingsTransformLegacy(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(NavBackStackEntries clock, JSONObject json) {
        int duration = 3600;
        return new Settings(clock.getCurrentTimeMillis() + duration * 1000L, duration);
    }
}
