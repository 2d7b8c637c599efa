package v0;

import android.content.Context;

import androidx.navigation.NavigatorProvider;

/** A navigation controller's parts that only unreached code of DelegateInitializer builds (kind 15): its context (a) and navigators (u_3). */
public class y_2 {
    public final Context a;
    /**
     * Each y_2 starts with its own empty NavigatorProvider, shared with no other instance.
     */
    public final NavigatorProvider u_3 = new NavigatorProvider();

    public y_2(Context a) {
        this.a = a;
    }
}
