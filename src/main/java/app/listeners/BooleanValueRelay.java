/*
 * Adapts a CallbackFunction to Kotlin's Function1. invoke casts the argument to Boolean, passes it
 * to the callback and returns Unit, whatever the value of kind.
 */
package app.listeners;

import app.billing.CallbackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueRelay extends Lambda implements Function1 {
    public final int kind;
    public final CallbackFunction callback;

    public BooleanValueRelay(CallbackFunction callbackFunction, int i) {
        // Arity 1 marks this Lambda as a one-argument function.
        super(1);
        this.kind = i;
        this.callback = callbackFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a non-Boolean argument. Unboxing with
                // booleanValue() throws NullPointerException for null, so the callback never sees
                // a null.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
        }
    }
}
