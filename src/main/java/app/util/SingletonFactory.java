/*
 * Implements an Interceptor whose create method asks the container for the set registered under
 * WidgetUtils. It returns a fresh SingletonFactory when that set is empty; a non-empty set ends in
 * the exception built by CubicMath.unexpectedElement.
 */
package app.util;

import container.ComponentContainer;

import components.Interceptor;

import app.continuation.CubicMath;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class SingletonFactory implements Interceptor {
    public static final SingletonFactory instance;

    static {
        instance = new SingletonFactory();
    }

    @Override  // components.Interceptor
    public Object create(ComponentContainer container) {
        Set set = container.setOf(WidgetUtils.class);
        SingletonFactory factory = new SingletonFactory();
        new HashMap();
        new HashMap();
        Iterator iterator = set.iterator();
        if(!iterator.hasNext()) {
            return factory;
        }
        throw CubicMath.unexpectedElement(iterator);
    }
}
