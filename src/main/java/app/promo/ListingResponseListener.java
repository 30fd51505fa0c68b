/*
 * Handles the listing request's Volley response. It closes the progress dialog and parses the body
 * as JSON. When "status" is 200, it stores the result of parseVideoList on the "data" array as the
 * activity's videoList and hands that list, with "base_url", to the video adapter. Any other
 * status, or an empty or null list, only shows a short toast. A body that is not JSON, or that
 * lacks "status" or, on 200, "data", is caught and printed.
 */
package app.promo;

import android.widget.Toast;

import com.jalravel.fake.videocallandchat.FV_ListingActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ListingResponseListener implements Response.Listener<String> {
    public final FV_ListingActivity listingActivity;

    public ListingResponseListener(FV_ListingActivity fvListingActivity) {
        this.listingActivity = fvListingActivity;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes even when the JSON handling below fails.
        this.listingActivity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            // Read before the status check; a reply without "base_url" gives "", so a non-200
            // reply still reaches its message below.
            String baseUrl = json.optString("base_url");
            if (status == 200) {
                this.listingActivity.videoList = f.d.b.a.b.l.d_2.parseVideoList(json.getJSONArray("data"));
                if (this.listingActivity.videoList == null || this.listingActivity.videoList.size() <= 0) {
                    Toast.makeText(this.listingActivity.getApplicationContext(), "Data null", Toast.LENGTH_SHORT).show();
                } else {
                    this.listingActivity.videoAdapter.setItems(this.listingActivity.videoList, baseUrl);
                }
            } else {
                Toast.makeText(this.listingActivity.getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
