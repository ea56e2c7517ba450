package b.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** A type descriptor of the SDK's internals under its obfuscated name; only passed around. */
public final class iw1 {
}
