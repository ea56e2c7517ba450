package app.base.core;

/** The app's settings: the update server, what it last answered, and the ad ids. */
public final class AppConfig {
    /** Where Splash fetches the update settings; point it at another server to test. */
    public static String updateServerUrl = "https://update-server.example/splitescreen.json";

    /**
     * These hold what the update server last answered; until then the version code is zero and the
     * texts are empty, but updateImageUrl is null.
     */
    public static int latestVersionCode;
    public static String updateTitle = "";
    public static String updateDescription = "";
    public static String updateImageUrl;
    public static String updateUrl = "";

    public static String adMobAppId = "";
    public static String nativeAdUnitId = "";
    public static String interstitialAdUnitId = "";

    private AppConfig() {
    }
}
