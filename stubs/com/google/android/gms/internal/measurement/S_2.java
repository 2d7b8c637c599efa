/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Receives one answer of the measurement client, which a caller waits for. */
public final class S_2 {
    private final CountDownLatch answered = new CountDownLatch(1);
    private Bundle answer;

    public void answer(Bundle bundle) {
        answer = bundle;
        answered.countDown();
    }

    /** The answer, waiting up to the given milliseconds; null when none came. */
    public Bundle T(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    /** The answer's value "r" when it has the given type, else null. */
    public static Object V(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
