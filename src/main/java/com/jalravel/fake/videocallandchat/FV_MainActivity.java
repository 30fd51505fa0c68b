/*
 * Shows the stored caller's name and photo under a toolbar with a side drawer, and offers six
 * delay choices for an incoming call. Tapping a choice registers receiver for the shared action
 * string, broadcasts that action with the delay under "MyData", shows a toast and finishes the
 * screen. Drawer items open dialogs or external pages, and the back key hands finishing to
 * AdHelper along with the interstitial held statically by FV_SplashScreen. The receiver is
 * registered only on a tap, so onPause and onDestroy each catch the IllegalArgumentException
 * thrown when it is not currently registered.
 */
package com.jalravel.fake.videocallandchat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.promo.CallTimerReceiver;
import app.promo.dialog.ExitDialogFragment;
import app.promo.dialog.RateUsDialogFragment;
import app.promo.dialog.ShareDialogFragment;

/**
 * Acts as its own click listener for the delay views and as the drawer's item listener, so each
 * callback branches on view or menu ids.
 */
public class FV_MainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Built in onCreate for the same action string that onClick puts on its broadcast; the two
     * strings must stay equal for the receiver to match.
     */
    public IntentFilter intentFilter;
    public CallTimerReceiver receiver;

    public TextView txtNow, txt10Sec, txt30Sec, txt1Min, txt5Min,txt15Min, textName, txtNumber;
    public AppPrefs preferences;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Every branch falls through to closing the drawer and returning true, so any id,
        // including one not listed, is reported as handled.
        switch (menuItem.getItemId()) {
            case R.id.exit:
                new ExitDialogFragment().show(getSupportFragmentManager(), "exit");
                break;
            case R.id.game:
                // The game entry is visible only when AdConfig.navAdId is "yes" (see onCreate),
                // and it opens the AdConfig.adNav address in whatever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AdConfig.adNav)));
                break;
            case R.id.rate_us:
                new RateUsDialogFragment().show(getSupportFragmentManager(), "Rate Us");
                break;
            case R.id.share:
                new ShareDialogFragment().show(getSupportFragmentManager(), "Popup share");
                break;
            case R.id.privacy:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-pages.example/privacy.html"));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no activity takes the flagged intent, the same address is retried with a
                // plain intent; a second ActivityNotFoundException is not caught and leaves this
                // method.
                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-pages.example/privacy.html")));
                }

                break;
            case R.id.more:
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                moreAppsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(moreAppsIntent);
                }catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                }
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Details");
        toolbar.setTitle("Details");
        toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));

        ActionBar supportActionBar = getSupportActionBar();
        // The home button shows the menu icon; onOptionsItemSelected turns its android.R.id.home
        // press into opening the drawer.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon in its own colors.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);


        // The game item is shown only for the exact string "yes"; any other value hides it.
        if(AdConfig.navAdId.equals("yes")){
            navigationView.getMenu().findItem(R.id.game).setVisible(true);
        }else{
            navigationView.getMenu().findItem(R.id.game).setVisible(false);
        }


        // Both ad loads take their keys and images from AdConfig; where the ads are drawn is
        // decided inside AdHelper.
        AdHelper.loadNativeBannerAd(this, AdConfig.facebookNativeBanner1,true,AdConfig.bannerImage1);
        AdHelper.loadNativeAd(this,AdConfig.facebookNative1,true,AdConfig.native1);


        intentFilter = new IntentFilter("com.girlfriend.dating.fakevideocall");

        receiver = new CallTimerReceiver();

        preferences = new AppPrefs(getApplicationContext());
        txtNow = findViewById(R.id.txt_now);
        txt10Sec = findViewById(R.id.txt_10sec);
        txt30Sec = findViewById(R.id.txt_30sec);
        txt1Min = findViewById(R.id.txt_1min);
        txt5Min = findViewById(R.id.txt_5min);
        txt15Min = findViewById(R.id.txt_15min);
        textName = findViewById(R.id.text_name);
        txtNumber = findViewById(R.id.txt_number);
        txtNow.setOnClickListener(this);
        txt10Sec.setOnClickListener(this);
        txt30Sec.setOnClickListener(this);
        txt1Min.setOnClickListener(this);
        txt5Min.setOnClickListener(this);
        txt15Min.setOnClickListener(this);
        // The name falls back to the literal "Name" when nothing is stored; the number shown is
        // the fixed text below.
        textName.setText(preferences.preferences.getString("Name", "Name"));
        txtNumber.setText("55-500-555-0");
        imageDetails=findViewById(R.id.image_details);

        // The photo path is read from the "image_name" key with an empty default and loaded
        // asynchronously with the application context, so the request is tied to the application's
        // lifecycle rather than this activity's.
        String imagePath = preferences.preferences.getString("image_name", "");
        Glide.with(getApplicationContext())
                .load(imagePath)
                .into(imageDetails);
    }

    @Override
    public void onBackPressed () {
        // Finishing is left to AdHelper, which receives the interstitial that
        // FV_SplashScreen.loadAds stored in the static FV_SplashScreen.interstitialAd field.
        AdHelper.showInterstitialAndFinish(this,
                FV_SplashScreen.interstitialAd,
                AdConfig.facebookInterstitial1,
                false,
                false);
    }
 public ImageView imageDetails;
    @Override
    public void onClick(View v) {
        // Registered on every tap, before the broadcast is sent, so the receiver created in
        // onCreate is listening for the intent built here.
        registerReceiver(receiver,intentFilter);
        Intent callTimerIntent = new Intent();
        callTimerIntent.setAction("com.girlfriend.dating.fakevideocall");
        // Each "MyData" extra is the toast's delay in milliseconds: 10000 for 10 seconds, 60000
        // for 1 minute, 900000 for 15 minutes; "now" uses 1000, one second.
        switch (v.getId()) {
            case R.id.txt_10sec:
                callTimerIntent.putExtra("MyData", 10000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 10 second.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_30sec:
                callTimerIntent.putExtra("MyData", 30000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 30 second.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_1min:
                callTimerIntent.putExtra("MyData", 60000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 minute.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_5min:
                callTimerIntent.putExtra("MyData", 300000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 5 minute.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_15min:
                callTimerIntent.putExtra("MyData", 900000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 15 minute.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_now:
                callTimerIntent.putExtra("MyData", 1000);
                sendBroadcast(callTimerIntent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();
                break;
        }
        // The screen finishes on any tap, even for an id with no case; onPause then unregisters
        // the receiver.
        finish();
    }

    @Override
    public void onDestroy() {
        try {
            // This also runs after onPause has already unregistered, so the
            // IllegalArgumentException for an unregistered receiver is expected here.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (drawer) button is handled here; every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onPause() {
        super.onPause();
        try {
            Log.i("Receiver", "Broadcast received: destroy main ");
            // Runs on every pause, including one with no registration since the last tap, which is
            // why the exception is caught.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPostResume() {
        Log.i("Receiver", "Broadcast received: resume ");
        super.onPostResume();
    }
}
