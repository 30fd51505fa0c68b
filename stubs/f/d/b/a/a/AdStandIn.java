package f.d.b.a.a;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls:
 * every ad load ends in a "no fill" error posted to the main looper, unless a test sets fill. */
public final class AdStandIn {
    public static final int NO_FILL = 3;
    /** Only a test's own call sets this: loads then succeed. */
    public static boolean fill = false;

    private AdStandIn() {
    }

    public static o noFill() {
        return new o(NO_FILL, "No fill.");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
