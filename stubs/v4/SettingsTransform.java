/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package v4;

import org.json.JSONException;
import org.json.JSONObject;

import common.NavBackStackEntries;

public interface SettingsTransform {
    Settings buildFromJson(NavBackStackEntries clock, JSONObject json) throws JSONException;
}
