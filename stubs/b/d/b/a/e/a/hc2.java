package b.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The call that makes an ad loader builder, under its obfuscated name. */
public final class hc2 {
    public hc2(ac2 clientFactory, Context context, String adUnitId, t9 adapterCreator) {
    }

    /** Makes the builder locally instead of remotely. */
    public Object a(Context context, boolean remote) {
        return new sc2();
    }
}
