package f.d.b.a.b.l;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemHolder;

/**
 * Parser of the admin panel's video list, and the log helpers of the ad code.
 */
public class d_2 {
    public static final String TAG = "Ads";

    /**
     * Each item of "data" becomes an ItemHolder: image, video, name.
     */
    public static List<ItemHolder> parseVideoList(JSONArray data) throws JSONException {
        List<ItemHolder> items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            ItemHolder holder = new ItemHolder();
            holder.image = item.getString("image");
            holder.video = item.getString("video");
            holder.name = item.getString("name");
            items.add(holder);
        }
        return items;
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
