/*
 * Launch screen that counts app starts and requests the ad configuration. With a network available
 * it sends a Volley GET for adminPanelUrl plus "Fcv_ads", handing the reply to AdConfigParser and
 * failures to AdConfigErrorListener; offline it shows a dialog that can be left only through its
 * button, wired to ExitAppListener. loadAds fills the static interstitial fields that other
 * screens read, such as FV_MainActivity.onBackPressed.
 */
package com.jalravel.fake.videocallandchat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.InterstitialAd;

import f.d.b.a.a.f_2;

import app.ads.AdConfig;
import app.promo.AdConfigErrorListener;
import app.promo.AdConfigParser;
import app.promo.ExitAppListener;
import app.promo.ImmersiveModeListener;
import app.promo.InterstitialLoadCallback;

import org.json.JSONObject;

public class FV_SplashScreen extends AppCompatActivity {

    /**
     * Static so that FV_MainActivity can pass it to AdHelper when its back key is pressed; set by
     * loadAds.
     */
    public static InterstitialAd interstitialAd;

    public LottieAnimationView animationView;

    public static f.d.b.a.a.c0.a cachedAppOpenAd;

    public static InterstitialAd secondInterstitialAd;

    public JSONObject facebookJson, googleJson, qurekaJson, atmegameJson;
    public f.d.b.a.a.c0.a appOpenAd;

    public String forwardCountText, backCountText, playButtonText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The immersive flags hide both the status and navigation bars; ImmersiveModeListener is
        // attached to the decor view to react when the system bars' visibility changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this, decorView));

        }

        setContentView(R.layout.activity_splash_screen);
        SharedPreferences user_details = getApplicationContext().getSharedPreferences("USER_DETAILS", MODE_PRIVATE);
        SharedPreferences.Editor editor = user_details.edit();
        // Counts launches under "ShowRate_Count" in "USER_DETAILS": a first launch reads 0 and
        // stores 1, the next stores 2; commit writes synchronously before the layout setup
        // continues.
        int showRateCount = user_details.getInt("ShowRate_Count", 0);
        showRateCount += 1;
        editor.putInt("ShowRate_Count", showRateCount);
        editor.commit();
        animationView=findViewById(R.id.animation_view);
        // With a connection the request is only queued here; what happens next is decided by the
        // parser or the error listener when the reply or failure arrives.
        if (FV_ListingActivity.isNetworkAvailable(FV_SplashScreen.this)) {
            String url=AdConfig.adminPanelUrl + "Fcv_ads";
            Volley.newRequestQueue(FV_SplashScreen.this)
                    .add(new StringRequest(Request.Method.GET, url, new AdConfigParser(FV_SplashScreen.this), new AdConfigErrorListener(FV_SplashScreen.this)));
        } else {
            try {
                // The dialog can't be cancelled by back or outside taps, so its accept button is
                // the only way out of it.
                final Dialog dialog = new Dialog(FV_SplashScreen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_internet);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                TextView textviewTitle = window.findViewById(R.id.textviewTitle);
                TextView textviewMessage = window.findViewById(R.id.textviewMessage);
                TextView buttonAccept = window.findViewById(R.id.buttonAccept);
                buttonAccept.setOnClickListener(new ExitAppListener(FV_SplashScreen.this,dialog));
                dialog.show();

            } catch (Exception e) {
                Log.e("error-->>", e.getMessage());
            }
        }
    }

    // Loads both interstitials and requests the shared app open ad. The config listeners then
    // request the splash's own app open ad, and InterstitialPreloadCallback shows it or moves on.
    public static void loadAds(FV_SplashScreen activity) {
        // Each interstitial starts loading asynchronously as soon as it is created; the fields
        // hold them whether or not loading has finished.
        interstitialAd = new InterstitialAd(activity, AdConfig.facebookInterstitial1);
        interstitialAd.loadAd();
        secondInterstitialAd = new InterstitialAd(activity, AdConfig.facebookInterstitial2);
        secondInterstitialAd.loadAd();

        String appOpenAdId=AdConfig.googleOpenApp1;
        f_2.a adRequests = new f_2.a();
        // The app open ad is loaded asynchronously into the shared cachedAppOpenAd.
        f.d.b.a.a.c0.a.a(activity, appOpenAdId, new f_2(adRequests), new InterstitialLoadCallback(activity));
    }

}
