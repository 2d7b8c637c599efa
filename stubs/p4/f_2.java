/* Stand-in for a shrunk Firebase Crashlytics type (not served here), named as the app uses it; metadata stays in app files. */
package p4;

import org.json.JSONObject;

/** The user-data JSON. */
public final class f_2 extends JSONObject {
}
