package b.d.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** A mediation adapter's listener under its obfuscated name: a is the remote end it calls. */
public final class dg {
    public final Remote a;

    public dg(Remote a) {
        this.a = a;
    }

    public interface Remote {
        /** onAdMetadataChanged */
        void d(Bundle metadata) throws RemoteException;
    }
}
