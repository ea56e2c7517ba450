package b.d.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** An ad view's manager under its obfuscated name: e is its ad, the source of its metadata. */
public final class ue2 {
    public Source e;

    public interface Source {
        /** getAdMetadata */
        Bundle t() throws RemoteException;
    }
}
