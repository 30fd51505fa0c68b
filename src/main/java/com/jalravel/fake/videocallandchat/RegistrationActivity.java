/*
 * Runs the registration screen, where the user enters a name and picks an age on a horizontal
 * wheel. It has the same drawer, header image and ad setup as GenderActivity. onCreate binds views
 * through RegistrationActivity_ViewBinding, whose submit listener checks the name and saves a
 * login flag through prefs. It then opens GenderActivity behind an interstitial. prefs is created
 * in onCreate and read only when submit is tapped, so that order must hold. The wheel gets its
 * labels from the inner DateWheelAdapter, which draws from the dates array.
 */
package com.jalravel.fake.videocallandchat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import antistatic.spinnerwheel.WheelHorizontalView;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;

import app.ads.AppPrefs;
import app.promo.dialog.ExitDialogFragment;
import app.promo.dialog.RateUsDialogFragment;
import app.promo.dialog.ShareDialogFragment;
import app.ads.AdConfig;
import app.ads.AdHelper;

public class RegistrationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * 43 ages from 18 to 60 inclusive. Wheel index i shows 18 + i.
     */
    public int[] dates = new int[]{18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41,
            42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60};
    @BindView(R.id.btdSubmit)
    public Button btdSubmit;
    @BindView(R.id.datepicker)
    public WheelHorizontalView datepicker;
    @BindView(R.id.imgQuera)
    public ImageView imgQuera;
    /**
     * Created in onCreate and read by the submit listener in the binding class.
     */
    public AppPrefs prefs;
    @BindView(R.id.etName)
    public EditText etName;

    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdContainer;

    @BindView(R.id.native_ad_container_banner)
    public NativeAdLayout nativeAdContainerBanner;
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
        // Each id opens a link, a dialog or the game URL. An unmatched id still closes the drawer
        // and returns true.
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

            DialogFragment dialog = new RateUsDialogFragment();
            dialog.show(getSupportFragmentManager(), "Rate Us");


        } else if (id == R.id.share) {
            DialogFragment dialog = new ShareDialogFragment();
            dialog.show(getSupportFragmentManager(), "Popup share");

        } else if (id == R.id.exit) {
            DialogFragment dialog = new ExitDialogFragment();
            dialog.show(getSupportFragmentManager(), "exit");
        } else if (id == R.id.game) {
            // Reached only when navAdId was "yes", because otherwise onCreate hides this item.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adNav));
            startActivity(viewIntent);
        }

        // close the navigation drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Does not call super. AdHelper shows the first interstitial and finishes the activity.
        AdHelper.showInterstitialAndFinish(this, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, false, false);
    }

    /**
     * Android creates the activity through this public no-argument constructor.
     */
    public RegistrationActivity() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Runs after setContentView so the views exist when binding looks them up.
        ButterKnife.bind(this);


        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The title is cleared on both the action bar and the toolbar.
        getSupportActionBar().setTitle("");
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // The menu icon stands in for the up arrow. Its tap arrives as android.R.id.home.
        ab.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);

        // Only the exact string "yes" shows the game item. A null navAdId throws.
        if (AdConfig.navAdId.equals("yes")) {
            navigationView.getMenu().findItem(R.id.game).setVisible(true);


        } else {
            navigationView.getMenu().findItem(R.id.game).setVisible(false);


        }
        // Built with the application context rather than this activity.
        prefs = new AppPrefs(getApplicationContext());


        // A local lookup of the datepicker id. The adapter and start position below are set on
        // this view.
        WheelHorizontalView datepicker = findViewById(R.id.datepicker);

        DateWheelAdapter adapter = new DateWheelAdapter(this, dates);
        datepicker.setViewAdapter(adapter);
        // Index 3 shows 18 + 3 = 21 as the first selected age.
        datepicker.setCurrentItem(3);


        // An empty header1 hides the image. Otherwise Glide loads it as a URL, centre-cropped. A
        // null header1 throws.
        if (AdConfig.header1.equals("")) {
            imgQuera.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(AdConfig.header1)
                    .centerCrop()
                    .into(imgQuera);
        }

        // A hidden GONE image gets no taps, so this opens adLink only when a header is shown.
        imgQuera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink));
                startActivity(browserIntent);
            }
        });


        // Ads load after the views are bound, using unit ids and settings from AdConfig.
        AdHelper.loadNativeBannerAd(this, AdConfig.facebookNativeBanner1, true, AdConfig.bannerImage1);
        AdHelper.loadNativeAd(this, AdConfig.facebookNative1, true, AdConfig.native1);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled, and it opens the drawer. Everything else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // open the navigation drawer
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * An inner class, so each instance is tied to a RegistrationActivity. Each label is inflated
     * from item_date_picker.
     */
    public class DateWheelAdapter extends AbstractWheelTextAdapter {

        // Values
        public int[] values;

        public DateWheelAdapter(Context context, int[] values) {
            super(context, R.layout.item_date_picker);
            // Keeps the array reference without copying it, so later writes to dates appear in the
            // wheel.
            this.values = values;
        }

        @Override
        public int getItemsCount() {
            // The wheel's item count is exactly the array length, which is 43 for dates.
            return values.length;
        }

        @Override
        public CharSequence getItemText(int index) {
            // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException. Index 0
            // shows "18".
            return String.valueOf(values[index]);
        }

    }


}
