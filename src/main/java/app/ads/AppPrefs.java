/*
 * Stores four strings in the private "USER_DETAILS" shared preferences. Each save method puts one
 * key and then calls commit(), which writes synchronously, so the value is on disk when the method
 * returns.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public int counter=0;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        // All save methods reuse this one editor. Each commit() also writes any puts still pending
        // on it.
        editor = preferences.edit();
    }

    public void saveImageName(String name) {
        editor.putString("image_name", name);
        editor.commit();
    }

    public void saveVideo(String video) {
        editor.putString("Video", video);
        editor.commit();
    }

    public void saveName(String name) {
        editor.putString("Name", name);
        editor.commit();
    }
    public void saveNumber(String number) {
        editor.putString("Number", number);
        editor.commit();
    }
}
