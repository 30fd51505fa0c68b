package app.ads;

/**
 * Build flags of the ad networks (of the four ENABLE_* flags only Google's is on) and the app-open
 * state left by the last AdHelper show call.
 */
public class BuildConfig {
    public static final String ENABLE_GOOGLE_ADS = "true";
    public static final String ENABLE_UNITY_ADS = "";
    public static final String ENABLE_APPLOVIN_ADS = "";
    public static final String ENABLE_IRONSOURCE_ADS = "";

    public static boolean runningAppOpenAd = false;
    public static boolean runningFinishAppOpenAd = false;
}
