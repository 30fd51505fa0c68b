package f.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the main-thread handler. */
public class el {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
