/*
 * Shows an image placeholder in a FrameLayout. The constructor prepares an ImageView with a Glide
 * load of imageUrl and a click handler that opens AdConfig.adLink. load() then sizes the view and
 * makes it the container's only child. NativeAdLoadListener calls it when its native ad fails to
 * load.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/**
 * Loads imageUrl into a new ImageView. Taps open AdConfig.adLink from the activity itself, so
 * no NEW_TASK flag is set.
 */
public class PlaceholderAdLoader {
    public ImageView imageView;
    public FrameLayout container;

    public PlaceholderAdLoader(Activity activity, FrameLayout container, String imageUrl) {
        this.container = container;
        this.imageView = new ImageView(activity);
        Glide.with(activity).load(imageUrl).into(imageView);
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.adLink));
                activity.startActivity(intent);
            }
        });
    }

    public void load() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The image fills the container's width, and its height follows the loaded image.
        this.imageView.setLayoutParams(layoutParams);
        // Clearing first means that an earlier ad view or an earlier load() call leaves only this
        // image in the container.
        this.container.removeAllViews();
        this.container.addView(this.imageView);
    }
}
