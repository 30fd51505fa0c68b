/*
 * Reacts to the dismissal of the ad loaded by InterstitialPreloadCallback: logs it, opens
 * StartActivity and closes the splash screen.
 */
package app.promo;

import android.content.Intent;
import android.util.Log;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;
import com.jalravel.fake.videocallandchat.StartActivity;

public class AdDismissListener extends f.d.b.a.a.m {

    public final FV_SplashScreen splashScreen;

    public AdDismissListener(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void a() {
        // Log the dismissal
        Log.d("TAG", "The ad was dismissed.");

        // Navigate to the main content
        Intent intent = new Intent(splashScreen, StartActivity.class);
        // finish follows startActivity so that going back from StartActivity does not return to
        // the splash screen.
        splashScreen.startActivity(intent);

        // Close the splash screen activity
        splashScreen.finish();
    }
}
