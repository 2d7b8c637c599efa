package com.bumptech.glide;

import android.net.Uri;

import androidx.activity.ComponentActivity;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.qualifier.Qualifier;

/**
 * Helpers that the build merged into one class (and placed in Glide's package): a lazy value, the
 * Koin view model of an activity, and the file of a file URI.
 */
public final class d_2 {
    private d_2() {
    }

    public static Lazy k(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The Koin view model of this type held by the owner that ownerProducer gives (the activity itself, say). */
    public static Object j(ComponentActivity activity, Qualifier qualifier, Function0 ownerProducer, KClass type, Function0 parameters) {
        return e_2.resolve((ViewModelOwner) ownerProducer.invoke(), type);
    }

    public static File o(Uri uri) {
        return new File(uri.getPath());
    }
}
