package parcel;

import android.content.Intent;
import android.content.IntentSender;

/** The shape that ParcelCreator kind 0 builds (a library parcel that nothing in the app reaches). */
public class IntentSenderRequest {
    public IntentSender intentSender;
    public Intent fillInIntent;
    /**
     * flagsMask chooses which intent flags are changed; flagsValues gives their new values, as in
     * startIntentSender.
     */
    public int flagsMask;
    public int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
