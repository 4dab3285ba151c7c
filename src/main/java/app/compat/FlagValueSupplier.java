/*
 * Reads one configuration value, chosen by an integer kind fixed at construction, and returns it
 * boxed as an Object, so one class can back many FlagSupplier instances. Each branch first fetches
 * a holder object through a static provider, casts it and calls getClass on it; this throws if the
 * holder is absent or of another type. The branch then reads its value by calling b() on a static
 * field of that holder's class. Boolean and Long results are null-checked the same way before
 * returning, some Long values are narrowed to int, and kinds without a case fall to the default
 * branch.
 */
package app.compat;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x2_2;

import app.measurement.FlagRegistry;
import app.measurement.FlagSupplier;

import java.util.List;

public final class FlagValueSupplier implements FlagSupplier {
    public static FlagValueSupplier instance;
    /**
     * Selects the branch in get. Values 3 to 28 have their own case; anything else, including 0 to
     * 2, negatives or 29 and up, takes the default.
     */
    public final int kind;

    public FlagValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // FlagSupplier
    public Object get() {
        // The return type depends on kind. Kinds 3 to 11, 13 to 15, 17 and 22 give Boolean; 12,
        // 16, 18, 19 and 23 give Integer; 20 gives String; 21, 24 to 28 and the default give Long.
        // A caller that casts the result to any other type gets a ClassCastException.
        switch (this.kind) {
            // Kinds 3 and 4 share one holder class and read its fields b and c.
            case 3: {
                List list = FlagRegistry.flags;
                ((V2_2) ((U2_2) T2_2.q.p.get())).getClass();
                Boolean bool = (Boolean) V2_2.b.b();
                // Calling getClass on a null Boolean throws NullPointerException, so a missing
                // value fails here instead of reaching the caller.
                bool.getClass();
                return bool;
            }
            case 4: {
                List list = FlagRegistry.flags;
                ((V2_2) ((U2_2) T2_2.q.p.get())).getClass();
                Boolean bool = (Boolean) V2_2.c.b();
                bool.getClass();
                return bool;
            }
            case 5: {
                List list = FlagRegistry.flags;
                ((X3_2) ((W3_2) V3_2.q.p.get())).getClass();
                Boolean bool = (Boolean) X3_2.a.b();
                bool.getClass();
                return bool;
            }
            case 6: {
                List list = FlagRegistry.flags;
                ((S2_2) ((R2_2) Q2_2.q.p.get())).getClass();
                Boolean bool = (Boolean) S2_2.b.b();
                bool.getClass();
                return bool;
            }
            // Kinds 7, 8 and 9 fetch their holder straight from q.get() with a single cast, with
            // no .p step, and read fields g, h and d.
            case 7: {
                List list = FlagRegistry.flags;
                ((O3_2) M3_2.q.get()).getClass();
                Boolean bool = (Boolean) O3_2.g.b();
                bool.getClass();
                return bool;
            }
            case 8: {
                List list = FlagRegistry.flags;
                ((O3_2) M3_2.q.get()).getClass();
                Boolean bool = (Boolean) O3_2.h.b();
                bool.getClass();
                return bool;
            }
            case 9: {
                List list = FlagRegistry.flags;
                ((O3_2) M3_2.q.get()).getClass();
                Boolean bool = (Boolean) O3_2.d.b();
                bool.getClass();
                return bool;
            }
            case 10: {
                List list = FlagRegistry.flags;
                ((x2_2) ((w2) v2_2.q.p.get())).getClass();
                Boolean bool = (Boolean) x2_2.a.b();
                bool.getClass();
                return bool;
            }
            // Kinds 11, 13 and 22 share one holder class fetched with a single cast, and read its
            // fields a, c and b.
            case 11: {
                List list = FlagRegistry.flags;
                ((w3_2) u3_2.q.get()).getClass();
                Boolean bool = (Boolean) w3_2.a.b();
                bool.getClass();
                return bool;
            }
            // Kinds 12, 16 and 18 to 28, along with the default, all read fields of the one holder
            // class G2_2, fetched from E2_2.
            case 12: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                // longValue throws on a null value, so no separate check is needed. The int cast
                // keeps only the low 32 bits: a stored 4294967297 would come back as 1. The result
                // is then boxed as an Integer.
                return (int) ((Long) G2_2.k0.b()).longValue();
            }
            case 13: {
                List list = FlagRegistry.flags;
                ((w3_2) u3_2.q.get()).getClass();
                Boolean bool = (Boolean) w3_2.c.b();
                bool.getClass();
                return bool;
            }
            case 14: {
                List list = FlagRegistry.flags;
                ((C3_2) ((B3_2) A3_2.q.p.get())).getClass();
                Boolean bool = (Boolean) C3_2.a.b();
                bool.getClass();
                return bool;
            }
            case 15: {
                ((M2_2) ((L2_2) K2_2.q.p.get())).getClass();
                Boolean bool = (Boolean) M2_2.a.b();
                bool.getClass();
                return bool;
            }
            case 16: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                return (int) ((Long) G2_2.i0.b()).longValue();
            }
            case 17: {
                ((k3_2) ((j3_2) i3_2.q.p.get())).getClass();
                Boolean bool = (Boolean) k3_2.a.b();
                bool.getClass();
                return bool;
            }
            case 18: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                return (int) ((Long) G2_2.h0.b()).longValue();
            }
            case 19: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                return (int) ((Long) G2_2.p.b()).longValue();
            }
            case 20: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                // The String is returned without any null check, so unlike every other kind, a
                // null value reaches the caller.
                return (String) G2_2.J.b();
            }
            case 21: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                // Long kinds keep the full 64-bit value, and getClass again rejects null.
                Long l = (Long) G2_2.Q.b();
                l.getClass();
                return l;
            }
            case 22: {
                List list = FlagRegistry.flags;
                ((w3_2) u3_2.q.get()).getClass();
                Boolean bool = (Boolean) w3_2.b.b();
                bool.getClass();
                return bool;
            }
            case 23: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                return (int) ((Long) G2_2.M.b()).longValue();
            }
            case 24: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.O.b();
                l.getClass();
                return l;
            }
            case 25: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.c0.b();
                l.getClass();
                return l;
            }
            case 26: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.e0.b();
                l.getClass();
                return l;
            }
            case 27: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.x.b();
                l.getClass();
                return l;
            }
            case 28: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.D.b();
                l.getClass();
                return l;
            }
            // Every kind not listed above lands here and returns a Long.
            default: {
                List list = FlagRegistry.flags;
                ((G2_2) E2_2.q.get()).getClass();
                Long l = (Long) G2_2.q0.b();
                l.getClass();
                return l;
            }
        }
    }
}
