package app.billing;

import java.util.List;

import r6.l_2;

public final class CallbackFunction extends s6.h_2 implements l_2 {
   public final int kind;
   public final s6.h_2 callback;

   public CallbackFunction(int kind, l_2 function) {
      super(1);
      this.kind = kind;
      switch (kind) {
         case 1:
            this.callback = (s6.h_2)function;
            break;
         case 2:
            this.callback = (s6.h_2)function;
            break;
         default:
            this.callback = (s6.h_2)function;
      }

   }

   /**
    * Every kind forwards the value to callback and returns g6.k_2.a. Kinds other than 0 call
    * getClass() first, so a null Boolean throws NullPointerException before forwarding.
    */
   @Override
   public final Object i(Object value) {
      switch (this.kind) {
         case 0: {
            List list = (List)value;
            ((l_2)this.callback).i(list);
            return g6.k_2.a;
         }
         case 1: {
            Boolean flag = (Boolean)value;
            flag.getClass();
            ((l_2)this.callback).i(flag);
            return g6.k_2.a;
         }
         default: {
            Boolean flag = (Boolean)value;
            flag.getClass();
            ((l_2)this.callback).i(flag);
            return g6.k_2.a;
         }
      }
   }
}
