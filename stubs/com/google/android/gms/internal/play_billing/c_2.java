/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/** Read-only iterator of e_2. */
public final class c_2 implements Iterator<Object> {
    private final Iterator<Object> items;

    c_2(Iterator<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
