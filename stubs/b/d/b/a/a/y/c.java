package b.d.b.a.a.y;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The mediation ad-event marker interface under its obfuscated name. */
public interface c {
}
