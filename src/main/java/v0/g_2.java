package v0;

import android.content.Context;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/** A back-stack entry that only unreached code of DelegateInitializer builds (kind 14): its context (t) and arguments (b()). */
public abstract class g_2 implements SavedStateRegistryOwner {
    /**
     * t stays null until whoever builds the entry sets it.
     */
    public Context t;

    public abstract Bundle b();
}
