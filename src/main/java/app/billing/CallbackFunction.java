/*
 * Adapts a Kotlin one-argument function into a Lambda that forwards its argument and returns Unit.
 * kind decides whether the argument is treated as a List (kind 0) or as a non-null Boolean (any
 * other value).
 */
package app.billing;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackFunction extends kotlin.jvm.internal.Lambda implements Function1 {
   public final int kind;
   public final kotlin.jvm.internal.Lambda callback;

   public CallbackFunction(int kind, Function1 function) {
      super(1);
      this.kind = kind;
      // Every branch stores the function the same way, so kind only changes behaviour in invoke.
      // The cast throws ClassCastException if function is not a kotlin Lambda subclass.
      switch (kind) {
         case 1:
            this.callback = (kotlin.jvm.internal.Lambda)function;
            break;
         case 2:
            this.callback = (kotlin.jvm.internal.Lambda)function;
            break;
         default:
            this.callback = (kotlin.jvm.internal.Lambda)function;
      }

   }

   /**
    * Every kind forwards the value to callback and returns kotlin.Unit.INSTANCE. Kinds other than 0 call
    * getClass() first, so a null Boolean throws NullPointerException before forwarding.
    */
   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            List list = (List)value;
            ((Function1)this.callback).invoke(list);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            Boolean flag = (Boolean)value;
            flag.getClass();
            ((Function1)this.callback).invoke(flag);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            Boolean flag = (Boolean)value;
            flag.getClass();
            ((Function1)this.callback).invoke(flag);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
