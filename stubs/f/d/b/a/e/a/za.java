package f.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the shared holder of the app context. */
public class za {
    public static za b;

    public Context a;

    public void a(Context context, String appId) {
        this.a = context.getApplicationContext();
    }
}
