package b.d.b.a.e.a;

import b.d.b.a.a.b_2;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The wrapper of an AdListener under its obfuscated name. */
public final class mb2 {
    public final b_2 listener;

    public mb2(b_2 listener) {
        this.listener = listener;
    }
}
