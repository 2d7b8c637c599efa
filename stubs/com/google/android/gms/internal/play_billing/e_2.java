/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An immutable list: t copies a collection, u is the empty iterator. */
public class e_2 extends AbstractList<Object> {
    public static final c_2 u = new c_2(new ArrayList<Object>().iterator());
    private final List<Object> items;

    e_2(List<Object> items) {
        this.items = items;
    }

    public static e_2 t(Collection<?> items) {
        return new e_2(new ArrayList<Object>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public c_2 iterator() {
        return new c_2(items.iterator());
    }
}
