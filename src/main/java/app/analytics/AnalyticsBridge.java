/*
 * Adapts the MeasurementApi interface onto a single h0_2 client held in a public final field, and
 * every method forwards to that client. Methods that return nothing wrap their arguments, together
 * with the client, in a task object and pass it to client.f. The four string queries share one
 * pattern: create an S_2 receiver, pass it inside an n0_2 task tagged with a kind number, then
 * call T on the receiver and convert its result to String through S_2.V. Id generation, counting,
 * listing and map lookup call the client's own methods directly.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

public final class AnalyticsBridge implements MeasurementApi {
    public final h0_2 client;

    public AnalyticsBridge(final h0_2 client) {
        this.client = client;
    }

    @Override
    public final void postBundle(final Bundle bundle) {
        final h0_2 client = this.client;
        client.f(new i0_2(client, bundle, 0));
    }

    @Override
    public final long generateId() {
        return this.client.b();
    }

    @Override
    public final String queryStringKindFour() {
        final h0_2 client = this.client;
        final S_2 receiver = new S_2();
        client.f(new n0_2(client, receiver, 4));
        return (String)S_2.V(receiver.T(500L), String.class);
    }

    @Override
    public final String queryStringKindTwo() {
        final h0_2 client = this.client;
        final S_2 receiver = new S_2();
        client.f(new n0_2(client, receiver, 2));
        return (String)S_2.V(receiver.T(500L), String.class);
    }

    @Override
    public final void sendRequest(final String first, final String second, final Bundle bundle) {
        final h0_2 client = this.client;
        client.f(new k0_2(client, first, second, bundle, 2));
    }

    @Override
    public final List listEntries(final String first, final String second) {
        return this.client.d(first, second);
    }

    @Override
    public final String queryStringKindZero() {
        final h0_2 client = this.client;
        final S_2 receiver = new S_2();
        client.f(new n0_2(client, receiver, 0));
        // Kind zero passes 50 to T, whereas kinds one, two and four pass 500; the rest of the
        // query is the same.
        return (String)S_2.V(receiver.T(50L), String.class);
    }

    @Override
    public final String queryStringKindOne() {
        final h0_2 client = this.client;
        final S_2 receiver = new S_2();
        client.f(new n0_2(client, receiver, 1));
        return (String)S_2.V(receiver.T(500L), String.class);
    }

    @Override
    public final Map getEntryMap(final String first, final String second, final boolean flag) {
        return this.client.e(first, second, flag);
    }

    @Override
    public final int countEntries(final String name) {
        return this.client.a(name);
    }

    @Override
    public final void sendEvent(final String first, final String second, final Bundle bundle) {
        final h0_2 client = this.client;
        // Unlike sendRequest, which builds a k0_2 task with 2, events go through an o0_2 task
        // whose last argument is true.
        client.f(new o0_2(client, first, second, bundle, true));
    }

    @Override
    public final void beginScope(final String name) {
        final h0_2 client = this.client;
        // The final argument 0 selects the begin form; endScope builds the same m0_2 task with 1.
        client.f(new m0_2(client, name, 0));
    }

    @Override
    public final void endScope(final String name) {
        final h0_2 client = this.client;
        client.f(new m0_2(client, name, 1));
    }
}
