package b.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The client factory under its obfuscated name. */
public final class ac2 {
}
