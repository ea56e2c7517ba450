package b.d.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The wrapper of an AdListener under its obfuscated name. */
public final class mb2 {
    public final AdListener listener;

    public mb2(AdListener listener) {
        this.listener = listener;
    }
}
