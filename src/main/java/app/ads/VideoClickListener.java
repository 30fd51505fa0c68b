/*
 * Handles a tap on one video item. It saves the item's image name, video and user name, plus the
 * adapter's imageBasePath, through adapter.sessionManager. It then builds an FV_MainActivity
 * intent carrying imageBasePath as "BASE" and hands it to AdHelper.showInterstitialAndOpen. The
 * item's position picks which interstitial ad and Facebook id go with it.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_MainActivity;
import com.jalravel.fake.videocallandchat.FV_SplashScreen;
import com.jalravel.fake.videocallandchat.utils.VideoAdapter;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final String imageName;
    public final String videoUrl;
    public final String userName;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, String imageName, String videoUrl, String userName, int position) {

        this.adapter = adapter;
        this.imageName = imageName;
        this.videoUrl = videoUrl;
        this.userName = userName;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.sessionManager.saveImageName(this.imageName);
        adapter.sessionManager.saveVideo(this.videoUrl);
        adapter.sessionManager.saveName(this.userName);
        adapter.sessionManager.saveNumber(adapter.imageBasePath);
        Intent intent = new Intent(adapter.context, FV_MainActivity.class);
        intent.putExtra("BASE", adapter.imageBasePath);
        // Even positions use the second ad pair and odd positions the first. For example, items 0
        // and 2 use secondInterstitialAd with facebookInterstitial2, while 1 and 3 use
        // interstitialAd with facebookInterstitial1.
        if (position % 2 == 0) {

            AdHelper.showInterstitialAndOpen(adapter.activity, FV_SplashScreen.secondInterstitialAd, AdConfig.facebookInterstitial2, intent, false, false);
        } else {
            AdHelper.showInterstitialAndOpen(adapter.activity, FV_SplashScreen.interstitialAd, AdConfig.facebookInterstitial1, intent, false, false);
        }
    }
}
