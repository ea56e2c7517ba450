package b.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The mediation adapter creator under its obfuscated name. */
public final class t9 {
}
