package b.d.b.a.a.y;

/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): it contacts no server. */

/** The ad's metadata-changed listener under its obfuscated name: a is onAdMetadataChanged. */
public abstract class a {
    public abstract void a();
}
