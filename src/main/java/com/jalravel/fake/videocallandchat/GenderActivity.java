/*
 * Runs the gender-choice screen, with a navigation drawer, a tappable header image and native ads.
 * onCreate inflates the layout, and ButterKnife.bind fills the annotated fields through
 * GenderActivity_ViewBinding, which also sends taps on the two gender layouts to onViewClicked. A
 * tap writes the shared static AdConfig.selectedGender and then hands an intent for
 * FV_ListingActivity to AdHelper, which shows an interstitial before opening it. The toolbar's
 * home button opens the drawer, and onNavigationItemSelected closes it after any item.
 * AdConfig.navAdId and AdConfig.header1 are dereferenced in onCreate, so they must be set before
 * this activity starts.
 */
package com.jalravel.fake.videocallandchat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.promo.dialog.ExitDialogFragment;
import app.promo.dialog.RateUsDialogFragment;
import app.promo.dialog.ShareDialogFragment;

/**
 * The activity is its own drawer listener, registered in onCreate through
 * setNavigationItemSelectedListener(this).
 */
public class GenderActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.imgQuera)
    public ImageView imgQuera;
    @BindView(R.id.lyFemale)
    public LinearLayout lyFemale;
    @BindView(R.id.lyMale)
    public LinearLayout lyMale;

    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdContainer;

    @BindView(R.id.native_ad_container_banner)
    public NativeAdLayout nativeAdContainerBanner;
    @BindView(R.id.toolbar)
    public androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.fl_adplaceholder)
    public FrameLayout flAdplaceholder;
    @BindView(R.id.native_banner_ad_container)
    public RelativeLayout nativeBannerAdContainer;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each branch matches one menu id, and an id with no branch does nothing. Every path still
        // closes the drawer and returns true.
        int id = menuItem.getItemId();
        if (id == R.id.privacy) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException anf) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));
            }
        } else if (id == R.id.more) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps"));
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException anf) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")));
            }

        } else if (id == R.id.rate_us) {

            // The tag names the fragment inside the support fragment manager.
            DialogFragment dialog = new RateUsDialogFragment();
            dialog.show(getSupportFragmentManager(), "Rate Us");


        } else if (id == R.id.share) {
            DialogFragment dialog = new ShareDialogFragment();
            dialog.show(getSupportFragmentManager(), "Popup share");

        } else if (id == R.id.exit) {
            DialogFragment dialog = new ExitDialogFragment();
            dialog.show(getSupportFragmentManager(), "exit");
        } else if (id == R.id.game) {
            // The game item is visible only when onCreate found navAdId equal to "yes", so this
            // branch runs only in that case.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adNav));
            startActivity(viewIntent);
        }

        // close the navigation drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so finishing the activity is left to AdHelper. It
        // gets the first preloaded interstitial from FV_SplashScreen and the first interstitial
        // id.
        AdHelper.showInterstitialAndFinish(this, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, false, false);
    }

    /**
     * Android creates activities through a public no-argument constructor.
     */
    public GenderActivity() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Assigns the same toolbar view that binding has already set.
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The title is set on both the action bar and the toolbar.
        getSupportActionBar().setTitle("Select Gender");
        toolbar.setTitle("Select Gender");
        toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // The up arrow is replaced by a menu icon. Its tap arrives as android.R.id.home in
        // onOptionsItemSelected.
        ab.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);

        // Only the exact string "yes" shows the game item, and any other value hides it. A null
        // navAdId throws here.
        if (AdConfig.navAdId.equals("yes")) {
            navigationView.getMenu().findItem(R.id.game).setVisible(true);


        } else {
            navigationView.getMenu().findItem(R.id.game).setVisible(false);


        }


        // An empty header1 hides the image. Any other value is treated as an image URL that Glide
        // loads, centre-cropped. A null header1 throws here.
        if (AdConfig.header1.equals("")) {
            imgQuera.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(AdConfig.header1)
                    .centerCrop()
                    .into(imgQuera);
        }

        // The listener is attached even when the image is hidden. A GONE view receives no taps, so
        // it fires only when a header is shown.
        imgQuera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink));
                startActivity(browserIntent);
            }
        });

        // The ads load last, after the layout is bound. The unit ids and image settings come from
        // AdConfig.
        AdHelper.loadNativeBannerAd(this, AdConfig.facebookNativeBanner1, true, AdConfig.bannerImage1);
        AdHelper.loadNativeAd(this, AdConfig.facebookNative1, true, AdConfig.native1);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here. All other items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // open the navigation drawer
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These ids are the ones GenderActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.lyFemale, R.id.lyMale})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lyFemale:
                intent = new Intent(this, FV_ListingActivity.class);
                // Written before AdHelper runs, so the choice is already stored whatever the ad
                // step does before opening the intent.
                AdConfig.selectedGender = "female";
                // Female uses the second interstitial pair, and male uses the first pair.
                AdHelper.showInterstitialAndOpen(this, FV_SplashScreen.secondInterstitialAd, AdConfig.facebookInterstitial2, intent, false, false);
                break;
            case R.id.lyMale:
                intent = new Intent(this, FV_ListingActivity.class);
                AdConfig.selectedGender = "male";
                AdHelper.showInterstitialAndOpen(this, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, intent, false, false);
                break;
        }
    }


}
