/*
 * Parses the ad configuration JSON from a Volley string request into two places: the four provider
 * sections and three raw strings go onto the splash screen instance, and ad unit IDs, counts,
 * image URLs and links go into static AdConfig fields. Parsing runs top to bottom in one try
 * block, so the first missing key or short array stops it. Every field after that point keeps its
 * previous value. Whether parsing succeeds or not, the method then calls loadAds and preloads the
 * interstitial named by googleInterstitial1.
 */
package app.promo;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConfig;

public class AdConfigParser implements Response.Listener<String> {

    /**
     * Activity that receives the parsed sections, and whose loadAds and ad preload are started
     * once the response is handled.
     */
    public final FV_SplashScreen splashScreen;

    public AdConfigParser(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A response that is not a JSON object throws JSONException here, so nothing below is
            // assigned and control goes straight to loadAds.
            JSONObject config = new JSONObject(response);

            // All four sections are required; getJSONObject throws when a key is missing or holds
            // a non-object, which aborts the rest of the parse.
            this.splashScreen.facebookJson = config.getJSONObject("facebook");
            this.splashScreen.googleJson = config.getJSONObject("google");
            this.splashScreen.qurekaJson = config.getJSONObject("qureka");
            this.splashScreen.atmegameJson = config.getJSONObject("atmegame_ads");
            
            this.splashScreen.forwardCountText = config.getString("g_forward_count");
            this.splashScreen.backCountText = config.getString("g_back_count");
            this.splashScreen.playButtonText = config.getString("btn_play");
            
            // Assign static fields from parsed values
            AdConfig.navAdId = config.getString("btn_nav_ad");
            AdConfig.playButtonText = this.splashScreen.playButtonText;
            // The counts must be decimal integer text, e.g. "3" gives 3; Integer.parseInt throws
            // NumberFormatException for anything else, and only JSONException is caught below.
            AdConfig.forwardCount = Integer.parseInt(this.splashScreen.forwardCountText);
            AdConfig.backCount = Integer.parseInt(this.splashScreen.backCountText);
            
            // Get JSONArrays
            JSONArray facebookInterstitials = this.splashScreen.facebookJson.getJSONArray("interstitial");
            JSONArray facebookNatives = this.splashScreen.facebookJson.getJSONArray("native");
            JSONArray facebookNativeBanners = this.splashScreen.facebookJson.getJSONArray("native_banner");
            JSONArray googleInterstitials = this.splashScreen.googleJson.getJSONArray("interstitial");
            JSONArray googleNatives = this.splashScreen.googleJson.getJSONArray("native");
            JSONArray googleNativeBanners = this.splashScreen.googleJson.getJSONArray("native_banner");
            JSONArray googleOpenApps = this.splashScreen.googleJson.getJSONArray("open_app");
            
            // Extract ID strings and assign to AdConfig
            // Facebook Native Banner
            AdConfig.facebookNativeBanner1 = facebookNativeBanners.get(0).toString();
            // Each of these arrays needs at least two entries; get(1) on a one-element array
            // throws JSONException and stops the parse at that point.
            AdConfig.facebookNativeBanner2 = facebookNativeBanners.get(1).toString();
            // Facebook Native
            AdConfig.facebookNative1 = facebookNatives.get(0).toString();
            AdConfig.facebookNative2 = facebookNatives.get(1).toString();
            // Facebook Interstitial
            AdConfig.facebookInterstitial1 = facebookInterstitials.get(0).toString();
            AdConfig.facebookInterstitial2 = facebookInterstitials.get(1).toString();
            
            // Google Native Banner
            AdConfig.googleNativeBanner1 = googleNativeBanners.get(0).toString();
            AdConfig.googleNativeBanner2 = googleNativeBanners.get(1).toString();
            // Google Native
            AdConfig.googleNative1 = googleNatives.get(0).toString();
            AdConfig.googleNative2 = googleNatives.get(1).toString();
            // Google Interstitial
            AdConfig.googleInterstitial1 = googleInterstitials.get(0).toString();
            AdConfig.googleInterstitial2 = googleInterstitials.get(1).toString();
            // Google Open App
            AdConfig.googleOpenApp1 = googleOpenApps.get(0).toString();
            
            // Qureka Ad Link
            AdConfig.adLink = this.splashScreen.qurekaJson.getString("ad_link");

            // ads_images must be an object holding every banner, header, native and interstitial
            // key read below, or the parse stops at the first missing one.
            JSONObject adsImages = this.splashScreen.qurekaJson.getJSONObject("ads_images");
            // Banner Images
            AdConfig.bannerImage1 = adsImages.getString("banner_1");
            AdConfig.bannerImage2 = adsImages.getString("banner_2");
            AdConfig.bannerImage3 = adsImages.getString("banner_3");
            AdConfig.bannerImage4 = adsImages.getString("banner_4");
            // Headers
            AdConfig.header1 = adsImages.getString("header_1");
            AdConfig.header2 = adsImages.getString("header_2");
            AdConfig.header3 = adsImages.getString("header_3");
            AdConfig.header4 = adsImages.getString("header_4");
            // Native Images URLs
            AdConfig.native1 = adsImages.getString("native_1");
            AdConfig.native2 = adsImages.getString("native_2");
            AdConfig.native3 = adsImages.getString("native_3");
            AdConfig.native4 = adsImages.getString("native_4");
            AdConfig.native5 = adsImages.getString("native_5");
            AdConfig.native6 = adsImages.getString("native_6");
            // Interstitial Images URLs
            AdConfig.interstitial1 = adsImages.getString("interstitial_1");
            AdConfig.interstitial2 = adsImages.getString("interstitial_2");
            AdConfig.interstitial3 = adsImages.getString("interstitial_3");
            AdConfig.interstitial4 = adsImages.getString("interstitial_4");
            
            // Atmegame Ads
            AdConfig.adNavImage = this.splashScreen.atmegameJson.getString("ad_nav_image");
            AdConfig.adBtnPlay = this.splashScreen.atmegameJson.getString("ad_btn_play");
            AdConfig.adNav = this.splashScreen.atmegameJson.getString("ad_nav");

        } catch (JSONException e) {
            // Only the stack trace is recorded; fields assigned before the failure keep their new
            // values and the rest keep their old ones.
            e.printStackTrace();
        }

        // Runs after the try block, so the splash screen moves on even when the configuration
        // could not be parsed.
        FV_SplashScreen.loadAds(this.splashScreen);

        // Preload the Google interstitial ad
        String adUnitId = AdConfig.googleInterstitial1;
        f.d.b.a.a.f_2.a requestBuilder = new f.d.b.a.a.f_2.a();
        // On failure InterstitialPreloadCallback starts StartActivity and finishes the splash
        // screen; on success it attaches AdDismissListener to the loaded object. If parsing
        // stopped early, adUnitId is whatever AdConfig.googleInterstitial1 held before.
        f.d.b.a.a.c0.a.a(splashScreen, adUnitId, new f.d.b.a.a.f_2(requestBuilder), new InterstitialPreloadCallback(splashScreen));
    }
}
