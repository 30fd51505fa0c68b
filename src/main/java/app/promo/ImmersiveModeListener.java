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
     * The flags are re-applied only when the fullscreen flag is cleared, which avoids reacting to
     * their own change.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Re-apply immersive mode flags
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
