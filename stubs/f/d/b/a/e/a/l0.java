package f.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: a feature flag with its default;
 * a(context) loads the flags, and a flag reads false until then. R2 is the start-up flag. */
public class l0 {
    public static final l0 R2 = new l0(true);
    public static boolean loaded;

    public final boolean defaultValue;

    public l0(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
        loaded = true;
    }
}
