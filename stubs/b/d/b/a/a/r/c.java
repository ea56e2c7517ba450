package b.d.b.a.a.r;

import b.d.b.a.a.p;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** NativeAdOptions under its obfuscated name. */
public final class c {
    public final p videoOptions;

    private c(a builder) {
        videoOptions = builder.e;
    }

    /** NativeAdOptions.Builder; e is the video options. */
    public static final class a {
        public p e;

        /** build */
        public c a() {
            return new c(this);
        }
    }
}
