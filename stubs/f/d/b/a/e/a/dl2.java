package f.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: makes the request parcel for a context. */
public class dl2 {
    public static qo2 a(Context context, qo2 request) {
        return request;
    }
}
