package com.jalravel.fake.videocallandchat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.promo.ExitCancelListener;
import app.promo.RateAppListener;

/**
 * Opened after the splash. Start leads to registration the first time and to the gender picker
 * once the user has registered; back asks before leaving.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RegistrationActivity stores "Login" once a name was given.
                boolean registered = new AppPrefs(getApplicationContext()).preferences.getBoolean("Login", false);
                // Decided on every tap, so a registration completed since this screen opened is
                // seen.
                Intent intent = new Intent(StartActivity.this, registered ? GenderActivity.class : RegistrationActivity.class);
                // The intent is not started here. AdHelper opens it once the ad or the house ad
                // closes, as AdsTest shows.
                AdHelper.showInterstitialAndOpen(StartActivity.this, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, intent, false, false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A new dialog on every back press. super.onBackPressed is never called, so back never
        // closes the screen by itself.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.fragment_exit);
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppListener(this, dialog));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitCancelListener(this, dialog));
        dialog.show();
    }
}
