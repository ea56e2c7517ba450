package b.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** AdRequest under its obfuscated name. */
public final class d {
    private d() {
    }

    /** AdRequest.Builder */
    public static final class a {
        /** build */
        public d a() {
            return new d();
        }
    }
}
