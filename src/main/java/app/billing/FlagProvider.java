/*
 * Serves several callback roles in one class, with the int type fixed at construction. a_4 uses
 * type to pick which measurement flag to read and return. Other methods create and recycle
 * Bitmaps, clear a list, test text for R.h_2, and check for the main thread. The
 * BillingClientWrapper constructor sets type to 0 and wraps the wrapper's stateFlow in a5.c_2,
 * v1.c_2, B2.v_2 and v1.d_2 objects.
 */
package app.billing;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;

import g3.I_2;
import g3.K_2;
import g3.t_2;
import g3.u_2;
import g3.v_2;

import java.util.List;

import m3.G_2;

public class FlagProvider implements F2.b_2, H1.a_2, b2.c_2, I_2, G_2 {
    public static FlagProvider instance;
    public final int type;

    // Define a constructor that accepts an integer type
    public FlagProvider(int type) {
        this.type = type;
    }

    // Returns the value selected by type, mostly measurement flags
    @Override
    public Object a_4() {
        // Each case calls get on a store's u before reading its flag. type 0, as set by the
        // wrapper constructor, falls to the default case.
        switch (type) {
            case 15:
                {
                    t_2 value = u_2.b;
                    v_2.c(value);
                    // Case 15 passes u_2.b to v_2.c before wrapping it in K_2.
                    return new K_2(value);
                }
            case 18:
                {
                    e4_2.u.get();
                    Boolean value = (Boolean) g4_2.d.a();
                    // Calling getClass on the Boolean throws NullPointerException if the flag read
                    // returned null.
                    value.getClass();
                    return value;
                }
            case 19:
                {
                    X2_2.u.get();
                    // Long flags returned as int here and in cases 21, 23, 27 and default are
                    // narrowed by a cast, which drops the high bits of values outside the int
                    // range.
                    return (int) ((Long) Z2_2.Q.a()).longValue();
                }
            case 20:
                {
                    o3_2.u.get();
                    Boolean value = (Boolean) q3_2.a.a();
                    value.getClass();
                    return value;
                }
            case 21:
                {
                    X2_2.u.get();
                    return (int) ((Long) Z2_2.U.a()).longValue();
                }
            case 22:
                {
                    S2_2.u.get();
                    Boolean value = (Boolean) T2_2.a.a();
                    value.getClass();
                    return value;
                }
            case 23:
                {
                    X2_2.u.get();
                    return (int) ((Long) Z2_2.W.a()).longValue();
                }
            case 24:
                {
                    X2_2.u.get();
                    // Cases 24 to 26 return the Long unchanged, unlike the int cases.
                    Long value = (Long) Z2_2.N.a();
                    value.getClass();
                    return value;
                }
            case 25:
                {
                    X2_2.u.get();
                    Long value = (Long) Z2_2.h.a();
                    value.getClass();
                    return value;
                }
            case 26:
                {
                    X2_2.u.get();
                    Long value = (Long) Z2_2.b0.a();
                    value.getClass();
                    return value;
                }
            case 27:
                {
                    X2_2.u.get();
                    return (int) ((Long) Z2_2.m.a()).longValue();
                }
            case 28:
                {
                    d3_2.u.get();
                    Boolean value = (Boolean) f3_2.d.a();
                    value.getClass();
                    return value;
                }
            default:
                {
                    X2_2.u.get();
                    return (int) ((Long) Z2_2.s.a()).longValue();
                }
        }
    }

    @Override
    public void b(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
        // Each allocation method creates a new Bitmap of the requested size and config rather than
        // reusing an earlier one.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void e(Bitmap b) {
        // After recycle, b's pixels must not be used again.
        b.recycle();
    }

    public boolean isSpannable(CharSequence paragraph) {
        // True only for R.h_2 instances, so null gives false.
        return (paragraph instanceof R.h_2);
    }

    @Override
    public void g() {}

    @Override
    public void f(int level) {}

    public static boolean isMainThread() {
        // Compares the current thread's Looper with the main Looper; a thread with no Looper gets
        // null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public FlagProvider(BillingClientWrapper billingClientWrapper) {
        type = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingClientWrapper, "billingClientWrapper");
        X0.j_2 dataFlow;
        // Builds a5.c_2 with selector 8 and B2.v_2 with selector 6 over the same stateFlow, and
        // wraps each in a v1 object with 7.
        a5.c_2 firstMapped = new a5.c_2(dataFlow = billingClientWrapper.stateFlow, 8);
        new v1.c_2(firstMapped, 7);
        B2.v_2 secondMapped = new B2.v_2(dataFlow, 6);
        new v1.d_2(secondMapped, 7);
    }
}
