package b.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** IObjectWrapper under its obfuscated name. */
public interface a extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** IObjectWrapper.Stub */
    abstract class a_2 {
        /** asInterface: the local wrapper behind binder, or a proxy over a remote one. */
        public static a a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
