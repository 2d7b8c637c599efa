/*
 * Kotlin one-argument function that casts its argument to Boolean, hands it to the stored
 * CallbackFunction, and returns Unit. The kind field only picks a switch branch, and every kind
 * value takes the same forwarding path.
 */
package app.listeners;

import app.billing.CallbackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueForwarder extends Lambda implements Function1 {
    public final int kind;
    public final CallbackFunction callback;

    public BooleanValueForwarder(CallbackFunction callbackFunction, int i) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.kind = i;
        this.callback = callbackFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Boolean argument throws ClassCastException. The booleanValue() call
                // unboxes the value, so a null argument throws NullPointerException before the
                // callback runs.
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
