/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Answers one of the client's strings into the receiver: kind 0 the app instance id, 1 the current
 * screen name, 2 the current screen class, 4 the app id.
 */
public final class n0_2 implements Runnable {
    private final h0_2 client;
    private final S_2 receiver;
    public final int kind;

    public n0_2(h0_2 client, S_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        switch (kind) {
            case 0:
                answer.putString("r", client.appInstanceId);
                break;
            case 1:
                answer.putString("r", client.currentScreenName);
                break;
            case 2:
                answer.putString("r", client.currentScreenClass);
                break;
            default:
                answer.putString("r", client.appId);
                break;
        }
        receiver.answer(answer);
    }
}
