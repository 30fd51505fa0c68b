package app.ads;

/**
 * Remote ad configuration, filled by AdConfigParser from the admin panel. The defaults hold when
 * the configuration never arrives: empty strings, and counts above 0 so the caps never divide by
 * zero.
 */
public class AdConfig {
    /**
     * Base of the admin panel's API; the config and the video lists are requested under it.
     */
    public static String adminPanelUrl = "https://admin-panel.example/panel_of_admin_application/api_of_applications/";
    /**
     * Gender picked in GenderActivity; the listing requests the videos of this gender.
     */
    public static String selectedGender = "";

    public static String navAdId = "";
    public static String playButtonText = "";
    /**
     * Read by AdHelper's caps. In the tests, with backCount 3, only the third of three
     * showInterstitialAndFinish calls takes the app-open path.
     */
    public static int forwardCount = 3;
    public static int backCount = 3;

    /**
     * Facebook placement ids, one per ad kind. StartActivity passes facebookInterstitial1 to
     * AdHelper.
     */
    public static String facebookNativeBanner1 = "";
    public static String facebookNativeBanner2 = "";
    public static String facebookNative1 = "";
    public static String facebookNative2 = "";
    public static String facebookInterstitial1 = "";
    public static String facebookInterstitial2 = "";

    /**
     * Google ad unit ids. AppOpenManager.loadAd requests googleOpenApp1.
     */
    public static String googleNativeBanner1 = "";
    public static String googleNativeBanner2 = "";
    public static String googleNative1 = "";
    public static String googleNative2 = "";
    public static String googleInterstitial1 = "";
    public static String googleInterstitial2 = "";
    public static String googleOpenApp1 = "";

    /**
     * House ads. When no network fills, the tests see bannerImage1 and native1 shown, and a tap on
     * them opens adLink.
     */
    public static String adLink = "";
    public static String bannerImage1 = "";
    public static String bannerImage2 = "";
    public static String bannerImage3 = "";
    public static String bannerImage4 = "";
    public static String header1 = "";
    public static String header2 = "";
    public static String header3 = "";
    public static String header4 = "";
    public static String native1 = "";
    public static String native2 = "";
    public static String native3 = "";
    public static String native4 = "";
    public static String native5 = "";
    public static String native6 = "";
    public static String interstitial1 = "";
    public static String interstitial2 = "";
    public static String interstitial3 = "";
    public static String interstitial4 = "";

    public static String adNavImage = "";
    public static String adBtnPlay = "";
    public static String adNav = "";
}
