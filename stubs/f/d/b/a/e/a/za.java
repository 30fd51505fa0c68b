package f.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the shared holder that the app hands its context to. */
public class za {
    public static za b;

    public void a(Context context, String appId) {
    }
}
