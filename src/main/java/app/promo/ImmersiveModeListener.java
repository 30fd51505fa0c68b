package app.promo;

import android.view.View;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

/**
 * Puts the immersive flags back whenever the system bars reappear, so the splash screen stays full
 * screen.
 */
public class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    public final FV_SplashScreen splashScreen;
    public final View rootView; 

    public ImmersiveModeListener(FV_SplashScreen screen, View view) {
        splashScreen = screen; 
        rootView = view;
    }

    /**
     * Bit 4 is the fullscreen flag; it is re-applied only when that bit is cleared, which avoids
     * reacting to its own change.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Check for SYSTEM_UI_FLAG_FULLSCREEN
        if ((visibility & 4) == 0) {
            // Re-apply immersive mode flags
            rootView.setSystemUiVisibility(5894);
        }
    }
}
