/*
 * Shows the video listing screen with a navigation drawer, ten fixed cards, a header image and a
 * RecyclerView of videos, plus native banner ads and rate, share and exit dialogs. onCreate wires
 * views and listeners. When a network is connected, it requests the list for
 * AdConfig.selectedGender through Volley behind a blocking progress dialog; otherwise it shows a
 * no-internet dialog that cannot be dismissed. Each Listing* listener is built with this activity,
 * and the fields it may use, such as videoList, videoAdapter, progressDialog and the scroll
 * counts, are public. Notifications are scheduled only once the runtime permission check passes,
 * and a refusal ends in a dialog that exits the process.
 */
package com.jalravel.fake.videocallandchat;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import com.google.android.material.navigation.NavigationView;
import com.jalravel.fake.videocallandchat.utils.NotificationReceiver;
import com.jalravel.fake.videocallandchat.utils.VideoAdapter;

import app.fake.video.promo.HeaderImageClickListener;
import app.promo.ListingErrorListener;
import app.promo.ListingExitListener;
import app.promo.ListingResponseListener;
import app.promo.ListingScrollListener;
import app.promo.ListingVid10Listener;
import app.promo.ListingVid1Listener;
import app.promo.ListingVid2Listener;
import app.promo.ListingVid3Listener;
import app.promo.ListingVid4ClickListener;
import app.promo.ListingVid5ClickListener;
import app.promo.ListingVid6Listener;
import app.promo.ListingVid7Listener;
import app.promo.ListingVid8Listener;
import app.promo.ListingVid9Listener;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.ItemHolder;
import app.ads.PermissionList;

import app.promo.dialog.ExitDialogFragment;
import app.promo.dialog.RateUsDialogFragment;
import app.promo.dialog.RepeatedRateDialogFragment;
import app.promo.dialog.ShareDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class FV_ListingActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public AppPrefs sharedPref;
    public CardView card1;
    public CardView card2;
    public CardView card3;
    public CardView card4;
    public CardView card5;
    public CardView card6;
    public CardView card7;
    public CardView card8;
    public CardView card9;
    public CardView card10;
    public int counter1 = 0;
    public int counter2 = 0;
    public int counter3 = 0;
    public DrawerLayout drawerLayout;
    /**
     * Kept as a Boolean object because the restore path can store null into it.
     */
    public Boolean fromVideo = false;
    /**
     * Item counts set by ListingScrollListener on a downward scroll.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    public ImageView header_image;
    public boolean isFirstLoad = true;
    /**
     * Built once in onCreate and reused by onRequestPermissionsResult for the denial message.
     */
    public AlertDialog.Builder alertDialog;
    public LinearLayoutManager linearLayoutManager;
    public NavigationView navigationView;
    /**
     * Configured in onCreate as a non-cancelable spinner and shown before the list request.
     */
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public List<ItemHolder> videoList = new ArrayList<>();
    public VideoAdapter videoAdapter;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The nested checks test privacy, more, rate_us, share, exit and game in that order; any
        // other id opens nothing but still closes the drawer and returns true.
        int id = item.getItemId();
        if (id != R.id.privacy) {
            if (id != R.id.more) {
                if (id != R.id.rate_us) {
                    if (id != R.id.share) {
                        if (id == R.id.exit) {
                            new ExitDialogFragment().show(getSupportFragmentManager(), "exit");
                        } else if (id == R.id.game) {
                            // Reachable only while the item is visible, which onCreate ties to
                            // AdConfig.navAdId; the link comes from AdConfig.adNav.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adNav)));
                        }
                    } else {
                        new ShareDialogFragment().show(getSupportFragmentManager(), "Popup share");
                    }
                } else {
                    new RateUsDialogFragment().show(getSupportFragmentManager(), "Rate Us");
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                // On ActivityNotFoundException the same link is started again with a plain intent
                // without the read-permission flag.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                }
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy.html"));
            // Same pattern as the more item: a flagged intent first, then a plain one for the same
            // link if no activity accepts it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy.html")));
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean granted;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);

        AdHelper.loadNativeBannerAd(FV_ListingActivity.this, AdConfig.facebookNativeBanner1, true, AdConfig.bannerImage1);


        // On a first creation FromVideo comes from the extras and is false when they hold no such
        // key; on a restore it is read as a Serializable, which gives null if the saved bundle
        // lacks it.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                this.fromVideo = Boolean.FALSE;
            } else {
                this.fromVideo = extras.getBoolean("FromVideo");
                Log.d("NAStiiiii", "broadcastrecive" + this.fromVideo);
            }
        } else {
            this.fromVideo = (Boolean) savedInstanceState.getSerializable("FromVideo");
            Log.d("NAStiiiii", "broadcastrecive eee" + this.fromVideo);
        }
        this.sharedPref = new AppPrefs(getApplicationContext());
        this.alertDialog = new AlertDialog.Builder(this);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.card1 = findViewById(R.id.crd_one);
        this.card2 = findViewById(R.id.crd_two);
        this.card3 = findViewById(R.id.crd_three);
        this.card4 = findViewById(R.id.crd_four);
        this.card5 = findViewById(R.id.crd_five);
        this.card6 = findViewById(R.id.crd_six);
        this.card7 = findViewById(R.id.crd_seven);
        this.card8 = findViewById(R.id.crd_eight);
        this.card9 = findViewById(R.id.crd_nine);
        this.card10 = findViewById(R.id.crd_ten);
        this.recyclerView = findViewById(R.id.recyclerVideo);
        this.header_image = findViewById(R.id.imgQuera);
        this.toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the action bar before getSupportActionBar() returns it for the title and home
        // icon calls.
        setSupportActionBar(this.toolbar);
         ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Videos");
        this.toolbar.setTitle("Videos");
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        // The up arrow is replaced by the menu icon, and onOptionsItemSelected turns the home
        // click into opening the drawer.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        this.navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colors.
        this.navigationView.setItemIconTintList(null);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The game item is shown only when AdConfig.navAdId is exactly "yes"; any other value
        // hides it.
        if (AdConfig.navAdId.equals("yes")) {
            this.navigationView.getMenu().findItem(R.id.game).setVisible(true);
        } else {
            this.navigationView.getMenu().findItem(R.id.game).setVisible(false);
        }
        // Vertical list in normal order.
        this.linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        // The adapter is built with this activity and attached before the request, so it is in
        // place when the response listener runs.
        this.videoAdapter = new VideoAdapter(this);
        this.recyclerView.setAdapter(this.videoAdapter);
        this.recyclerView.addOnScrollListener(new ListingScrollListener(this));
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
        // With no header link configured the view is hidden, yet the Glide load below still runs.
        if (AdConfig.header1.equals("")) {
            this.header_image.setVisibility(View.GONE);
        }
        Glide.with(this).load(AdConfig.header1).centerCrop().into(this.header_image);

        this.header_image.setOnClickListener(new HeaderImageClickListener(this));
        // The check happens once per creation; with no connection the list is not requested in
        // this method.
        if (isNetworkAvailable(this)) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // Plain concatenation, so adminPanelUrl must already end in a slash: a base ending in
            // api/ with gender female gives api/Fake_videos/list/female.
            String urlFinal = AdConfig.adminPanelUrl + "Fake_videos/list/" + AdConfig.selectedGender;
            // Shown before the request is queued and set non-cancelable above, so the screen stays
            // blocked from here on.
            this.progressDialog.show();
            // The listeners are responsible for handling the response and dismissing the progress
            // dialog.
            StringRequest request = new StringRequest(Request.Method.GET, urlFinal, new ListingResponseListener(this), new ListingErrorListener(this));
            queue.add(request);
        } else {
            try {
                // The dialog ignores back and outside taps, so the accept button with
                // ListingExitListener is the only way out of it.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_internet);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                TextView textTitle = window.findViewById(R.id.textviewTitle);
                TextView textMessage = window.findViewById(R.id.textviewMessage);
                window.findViewById(R.id.buttonAccept).setOnClickListener(new ListingExitListener(this, dialog));
                dialog.show();
            } catch (Exception error) {
                Log.e("error-->>", error.getMessage());
            }
        }
        this.card1.setOnClickListener(new ListingVid1Listener(this));
        this.card2.setOnClickListener(new ListingVid2Listener(this));
        this.card3.setOnClickListener(new ListingVid3Listener(this));
        this.card4.setOnClickListener(new ListingVid4ClickListener(this));
        this.card5.setOnClickListener(new ListingVid5ClickListener(this));
        this.card6.setOnClickListener(new ListingVid6Listener(this));
        this.card7.setOnClickListener(new ListingVid7Listener(this));
        this.card8.setOnClickListener(new ListingVid8Listener(this));
        this.card9.setOnClickListener(new ListingVid9Listener(this));
        this.card10.setOnClickListener(new ListingVid10Listener(this));
        // Before API 23 permissions are granted at install, so notifications are scheduled at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = PermissionList.permissions;
            int count = perms.length;
            int index = 0;
            // Stops at the first permission not granted; an empty list counts as all granted.
            while (true) {
                if (index >= count) {
                    granted = true;
                    break;
                } else if (ContextCompat.checkSelfPermission(this, perms[index]) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                } else {
                    index++;
                }
            }
            if (granted) {
                scheduleNotifications();
            } else {
                // Request code 1 is the one onRequestPermissionsResult acts on; the answer arrives
                // there later, not on this call.
                requestPermissions(PermissionList.permissions, 1);
            }
        } else {
            scheduleNotifications();
        }
        // The prompt needs a ShowRate_Count of at least 3, ShowRate_popup still true (its
        // default), and nextInt(10) above 5. Only 6 to 9 pass, a 4 in 10 chance per creation.
        if (this.sharedPref.preferences.getInt("ShowRate_Count", 0) >= 3 && this.sharedPref.preferences.getBoolean("ShowRate_popup", true) && new Random().nextInt(10) > 5) {
            new RepeatedRateDialogFragment().show(getSupportFragmentManager(), "rate_us");
        }
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when that package is absent, which
            // leaves installed false.
            getPackageManager().getPackageInfo("com.infoc.make.bucks", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (installed) {
            // Two seconds after creation the com.Buck.Broadcast action is sent with this app's
            // package name under packagename.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction("com.Buck.Broadcast");
                    intent.putExtra("packagename", FV_ListingActivity.this.getPackageName());
                    FV_ListingActivity.this.sendBroadcast(intent);
                }
            }, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only grantResults[0] is examined: an empty array, as from a cancelled request,
            // counts as denied, and results after the first are not looked at.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                this.alertDialog.setMessage("You must have to give all permission in order to use this application !! ");
                this.alertDialog.setTitle("Permission Denied!");
                // Not cancelable, so OK is the only way to close it.
                this.alertDialog.setCancelable(false);
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // System.exit(0) ends the whole process, not just this activity.
                        System.exit(0);
                    }
                };
                this.alertDialog.setPositiveButton("OK", okListener);
                this.alertDialog.create().show();
                return;
            }
            // Scheduling follows the same path as when the permissions were already held.
            scheduleNotifications();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // Any network reported CONNECTED gives true at once; a missing service, a null array or no
        // connected entry gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] networks = manager.getAllNetworkInfo();
            if (networks != null) {
                for (int i = 0; i < networks.length; i++) {
                    if (networks[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AdHelper with the interstitial kept on FV_SplashScreen instead of the
        // default finish.
        AdHelper.showInterstitialAndFinish(this, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is the drawer button set up in onCreate.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }

    // Schedules the reminder broadcast at 21:00, repeating every 12 hours.
    public void scheduleNotifications() {
        // calendar becomes the first trigger time, while now is taken separately for the
        // comparison with the current moment below.
        Calendar calendar = Calendar.getInstance();
        // A new receiver instance is registered for BOOT_COMPLETED on each call, tied to this
        // activity's context.
        NotificationReceiver receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        registerReceiver(receiver, filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26.
            NotificationChannel channel = new NotificationChannel("fake", "Normal", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Normal");
            // Creating a channel whose id already exists does not make a second one, so repeated
            // calls keep one channel with id fake.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Request code 0 and the same explicit intent match the earlier PendingIntent, so
        // setRepeating replaces a previous alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar now = Calendar.getInstance();
        // 21:00:00 today, with milliseconds unchanged.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long triggerAt = calendar.getTimeInMillis();
        // If 21:00 has passed, the day moves to tomorrow: at 22:30 the first alarm is 21:00 next
        // day.
        if (triggerAt < now.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            triggerAt = calendar.getTimeInMillis();
        }
        // On wall-clock time; after the first alarm it repeats every 12 hours, so at 21:00 and
        // 09:00.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
    }
}
