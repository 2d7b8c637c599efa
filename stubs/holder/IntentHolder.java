// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package holder;

import android.content.Intent;

public class IntentHolder {
    public int code;
    public int status;
    public Intent intent;

    public IntentHolder(int code, int status, Intent intent) {
        this.code = code;
        this.status = status;
        this.intent = intent;
    }
}
