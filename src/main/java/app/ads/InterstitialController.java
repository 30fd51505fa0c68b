package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalravel.fake.videocallandchat.R;

import java.util.Random;

import com.bumptech.glide.Glide;

/**
 * Full-screen dialog that cannot be cancelled with back. The close button dismisses it and then
 * notifies dismissListener.
 */
public class InterstitialController {
    public Activity activity;
    public Dialog dialog;
    public DismissListener dismissListener;

    public ImageView adImage;
    public ImageView closeButton;
    public RelativeLayout adLayout;

    public InterstitialController(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.qureka_int);
        dialog.setCancelable(false);

        adImage = dialog.findViewById(R.id.ivAd);
        closeButton = dialog.findViewById(R.id.ivClose);
        adLayout = dialog.findViewById(R.id.rlAd);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink));
                activity.startActivity(intent);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // dismissListener must be set before the close button can be tapped. It runs after
                // the dialog is dismissed.
                dismissListener.onDismissed();
            }
        });


    }

    public void showAd() {
        String imageLink = AdConfig.interstitial1;
        // nextInt(4) returns 0–3, so randomNum is 1–4, each equally likely, with one case per
        // AdConfig.interstitial1 to interstitial4. The initial value of imageLink is only a default.
        int randomNum = new Random().nextInt((4 - 1) + 1) + 1;
        switch (randomNum) {
            case 1:
                imageLink = AdConfig.interstitial1;
                break;
            case 2:
                imageLink = AdConfig.interstitial2;
                break;
            case 3:
                imageLink = AdConfig.interstitial3;
                break;
            case 4:
                imageLink = AdConfig.interstitial4;
                break;

        }
        Glide.with(activity).load(imageLink).into(adImage);
        dialog.show();
    }

    public interface DismissListener {
        void onDismissed();
    }
}
