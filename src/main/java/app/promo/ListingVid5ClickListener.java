/*
 * Handles a tap on the vid5 entry of the listing screen. It stores vid5 as both image name and
 * video, plus a name and a number, through the listing activity's preferences, then opens
 * FV_MainActivity.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;
import com.jalravel.fake.videocallandchat.FV_MainActivity;

import app.ads.AppPrefs;

public class ListingVid5ClickListener implements View.OnClickListener {

    public final FV_ListingActivity listingActivity;

    public ListingVid5ClickListener(FV_ListingActivity activity) {
        listingActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(listingActivity.getApplicationContext(), FV_MainActivity.class);

        // The same four keys are written by ListingVid4ClickListener, e.g. it stores vid4 and Baby
        // under them.
        AppPrefs preferences = this.listingActivity.sharedPref;
        preferences.editor.putString("image_name", "vid5");
        preferences.editor.commit();
        
        preferences.editor.putString("Video", "vid5");
        preferences.editor.commit();
        
        preferences.editor.putString("Name", "Jassy");
        preferences.editor.commit();
        
        preferences.editor.putString("Number", "98-100-500-5");
        preferences.editor.commit();
        
        // Started only after all four commits, so the values are written before the new screen is
        // requested.
        listingActivity.startActivity(intent);
    }
}
