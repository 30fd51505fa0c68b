/*
 * Connects RegistrationActivity's fields to views under a root view and attaches the submit
 * button's click handling. A tap with an empty name shows a toast. Otherwise it stores a login
 * flag and passes an intent for GenderActivity to AdHelper behind an interstitial. The listener
 * reads etName and prefs only when tapped, so etName, set later in this constructor, and prefs,
 * created in onCreate, are both in place by then. The toolbar field is not set here.
 */
package com.jalravel.fake.videocallandchat;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import antistatic.spinnerwheel.WheelHorizontalView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdConfig;
import app.ads.AdHelper;

public class RegistrationActivity_ViewBinding implements Unbinder {
    public RegistrationActivity target;
    /**
     * Kept so unbind can remove the submit listener. It is null after unbind.
     */
    public View submitView;

    public RegistrationActivity_ViewBinding(final RegistrationActivity registrationActivity, View view) {
        this.target = registrationActivity;
        registrationActivity.nativeAdContainer = Utils.findRequiredViewAsType(view, R.id.native_ad_container, "field 'nativeAdContainer'", NativeAdLayout.class);
        // The description text is used only in the error raised when the view is missing.
        View submitClickView = Utils.findRequiredView(view, R.id.btdSubmit, "field 'btdSubmit' and method 'onViewClicked'");
        registrationActivity.btdSubmit = Utils.castView(submitClickView, R.id.btdSubmit, "field 'btdSubmit'", Button.class);
        submitView = submitClickView;
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Only an empty string is rejected. A name of "  " has length 2 and passes.
                if (registrationActivity.etName.getText().toString().isEmpty()) {
                    // Logs under the literal tag "TAG", alongside the toast.
                    Log.e("TAG", "onViewClicked: ");
                    Toast.makeText(registrationActivity, "Please Enter Your Name!", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The flag is written and committed before the ad step, so it is saved even if
                    // GenderActivity never opens.
                    registrationActivity.prefs.editor.putBoolean("Login", true);
                    registrationActivity.prefs.editor.commit();
                    Intent intent = new Intent(registrationActivity,GenderActivity.class);
                    // Uses the first preloaded interstitial and id, the same pair as the back
                    // button.
                    AdHelper.showInterstitialAndOpen(registrationActivity, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1,intent, false, false);
                }
            }
        });
        registrationActivity.nativeAdContainerBanner = Utils.findRequiredViewAsType(view, R.id.native_ad_container_banner, "field 'nativeAdContainerBanner'", NativeAdLayout.class);
        registrationActivity.datepicker = Utils.findRequiredViewAsType(view, R.id.datepicker, "field 'datepicker'", WheelHorizontalView.class);
        registrationActivity.imgQuera = Utils.findRequiredViewAsType(view, R.id.imgQuera, "field 'imgQuera'", ImageView.class);
        registrationActivity.etName = Utils.findRequiredViewAsType(view, R.id.etName, "field 'etName'", EditText.class);
        registrationActivity.flAdplaceholder = Utils.findRequiredViewAsType(view, R.id.fl_adplaceholder, "field 'flAdplaceholder'", FrameLayout.class);
        registrationActivity.nativeBannerAdContainer = Utils.findRequiredViewAsType(view, R.id.native_banner_ad_container, "field 'nativeBannerAdContainer'", RelativeLayout.class);
        registrationActivity.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        registrationActivity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        // A second call would throw on submitView, so unbind must run at most once.
        target = null;
        // Releases the click listeners that the constructor set.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
