package app.promo;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConfig;

/**
 * Success callback for the remote ad configuration request; it fills the splash screen's JSON
 * fields and the static AdConfig values, then starts ad loading.
 */
public class AdConfigParser implements Response.Listener<String> {

    public final FV_SplashScreen splashScreen;

    public AdConfigParser(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The response is cast straight to String, so the request must deliver text; any other
        // type throws ClassCastException here.
        String responseString = (String) response;

        try {
            // Every getX call below throws JSONException when its key is missing, so parsing stops
            // at the first absent key and every field after it keeps its old value.
            JSONObject jSONObject = new JSONObject(responseString);

            this.splashScreen.firstJson = jSONObject.getJSONObject("facebook");
            this.splashScreen.secondJson = jSONObject.getJSONObject("google");
            this.splashScreen.thirdJson = jSONObject.getJSONObject("qureka");
            this.splashScreen.fourthJson = jSONObject.getJSONObject("atmegame_ads");
            
            this.splashScreen.firstText = jSONObject.getString("g_forward_count");
            this.splashScreen.secondText = jSONObject.getString("g_back_count");
            this.splashScreen.thirdText = jSONObject.getString("btn_play");
            
            String str = jSONObject.getString("btn_nav_ad");
            
            // Assign static fields from parsed values
            AdConfig.navAdId = str;
            AdConfig.playButtonText = this.splashScreen.thirdText;
            // parseInt throws NumberFormatException, which is not caught here, so a non-numeric
            // count stops the whole callback before ads load.
            AdConfig.forwardCount = Integer.parseInt(this.splashScreen.firstText);
            AdConfig.backCount = Integer.parseInt(this.splashScreen.secondText);
            
            // Get JSONArrays
            JSONArray jSONArrayInterstitial1 = this.splashScreen.firstJson.getJSONArray("interstitial");
            JSONArray jSONArrayNative1 = this.splashScreen.firstJson.getJSONArray("native");
            JSONArray jSONArrayNativeBanner1 = this.splashScreen.firstJson.getJSONArray("native_banner");
            JSONArray jSONArrayInterstitial2 = this.splashScreen.secondJson.getJSONArray("interstitial");
            JSONArray jSONArrayNative2 = this.splashScreen.secondJson.getJSONArray("native");
            JSONArray jSONArrayNativeBanner2 = this.splashScreen.secondJson.getJSONArray("native_banner");
            JSONArray jSONArrayOpenApp2 = this.splashScreen.secondJson.getJSONArray("open_app");
            
            // Extract ID strings and assign to AdConfig
            // Facebook Native Banner
            AdConfig.facebookNativeBanner1 = jSONArrayNativeBanner1.get(0).toString();
            AdConfig.facebookNativeBanner2 = jSONArrayNativeBanner1.get(1).toString();
            // Facebook Native
            AdConfig.facebookNative1 = jSONArrayNative1.get(0).toString();
            AdConfig.facebookNative2 = jSONArrayNative1.get(1).toString();
            // Facebook Interstitial
            AdConfig.facebookInterstitial1 = jSONArrayInterstitial1.get(0).toString();
            AdConfig.facebookInterstitial2 = jSONArrayInterstitial1.get(1).toString();
            
            // Google Native Banner
            AdConfig.googleNativeBanner1 = jSONArrayNativeBanner2.get(0).toString();
            AdConfig.googleNativeBanner2 = jSONArrayNativeBanner2.get(1).toString();
            // Google Native
            AdConfig.googleNative1 = jSONArrayNative2.get(0).toString();
            AdConfig.googleNative2 = jSONArrayNative2.get(1).toString();
            // Google Interstitial
            AdConfig.googleInterstitial1 = jSONArrayInterstitial2.get(0).toString();
            AdConfig.googleInterstitial2 = jSONArrayInterstitial2.get(1).toString();
            // Google Open App
            AdConfig.googleOpenApp1 = jSONArrayOpenApp2.get(0).toString();
            
            // Qureka Ad Link
            AdConfig.adLink = this.splashScreen.thirdJson.getString("ad_link");

            // Image, header and link keys must all be present; the native images run 1 to 6, the
            // others 1 to 4.
            JSONObject jSONObject2 = this.splashScreen.thirdJson.getJSONObject("ads_images");
            // Banner Images
            AdConfig.bannerImage1 = jSONObject2.getString("banner_1");
            AdConfig.bannerImage2 = jSONObject2.getString("banner_2");
            AdConfig.bannerImage3 = jSONObject2.getString("banner_3");
            AdConfig.bannerImage4 = jSONObject2.getString("banner_4");
            // Headers
            AdConfig.header1 = jSONObject2.getString("header_1");
            AdConfig.header2 = jSONObject2.getString("header_2");
            AdConfig.header3 = jSONObject2.getString("header_3");
            AdConfig.header4 = jSONObject2.getString("header_4");
            // Native Images URLs
            AdConfig.native1 = jSONObject2.getString("native_1");
            AdConfig.native2 = jSONObject2.getString("native_2");
            AdConfig.native3 = jSONObject2.getString("native_3");
            AdConfig.native4 = jSONObject2.getString("native_4");
            AdConfig.native5 = jSONObject2.getString("native_5");
            AdConfig.native6 = jSONObject2.getString("native_6");
            // Interstitial Images URLs
            AdConfig.interstitial1 = jSONObject2.getString("interstitial_1");
            AdConfig.interstitial2 = jSONObject2.getString("interstitial_2");
            AdConfig.interstitial3 = jSONObject2.getString("interstitial_3");
            AdConfig.interstitial4 = jSONObject2.getString("interstitial_4");
            
            // Atmegame Ads
            AdConfig.adNavImage = this.splashScreen.fourthJson.getString("ad_nav_image");
            AdConfig.adBtnPlay = this.splashScreen.fourthJson.getString("ad_btn_play");
            AdConfig.adNav = this.splashScreen.fourthJson.getString("ad_nav");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try block, so ad loading starts whether parsing succeeded or failed part
        // way.
        FV_SplashScreen.loadAds(this.splashScreen); 
        
        FV_SplashScreen splashScreen2 = this.splashScreen;

        // Preload the Google interstitial ad
        String adUnitId = AdConfig.googleInterstitial1;
        f.d.b.a.a.f_2.a requestBuilder = new f.d.b.a.a.f_2.a();
        f.d.b.a.a.c0.a.a(splashScreen2, adUnitId, new f.d.b.a.a.f_2(requestBuilder), new InterstitialPreloadCallback(splashScreen2));
    }
}
