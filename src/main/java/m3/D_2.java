/*
 * Builds a NavBackStackEntry from the destination and arguments given to d.
 */
package m3;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import v0.NavBackStackEntry;
import v0.NavDestination;

/** Creates back-stack entries. */
public final class D_2 {
    private D_2() {
    }

    public static NavBackStackEntry d(Context context, NavDestination destination, Bundle args, Lifecycle.State hostState, LifecycleOwner owner) {
        return new NavBackStackEntry(destination, args);
    }
}
