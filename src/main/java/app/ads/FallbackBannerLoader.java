/*
 * Builds an image banner for a RelativeLayout in two steps. The constructor creates an ImageView,
 * starts a Glide load of imageUrl into it and makes the container open AdConfig.adLink when
 * tapped. load() then attaches the view, so the image stays off screen until load() is called.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

/**
 * Shows imageUrl in a new ImageView. Tapping the container opens AdConfig.adLink.
 */
public class FallbackBannerLoader {
    public ImageView imageView;
    public RelativeLayout container;

    public FallbackBannerLoader(Activity activity, RelativeLayout container, String imageUrl) {
        this.container = container;
        this.imageView = new ImageView(activity);
        Glide.with(activity).load(imageUrl).into(imageView);
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink));
                // The intent is started from the application context rather than from an activity,
                // so Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(intent);
            }
        });
    }

    public void load() {
        this.container.addView(this.imageView);
    }
}
