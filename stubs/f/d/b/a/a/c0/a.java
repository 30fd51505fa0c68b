package f.d.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import f.d.b.a.a.AdStandIn;
import f.d.b.a.a.m;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: app-open ad. a(..) loads one,
 * b(callback) sets its full-screen callback, c(activity) shows it: shown, then dismissed. */
public class a {
    public m callback;

    public a(String adUnitId) {
    }

    public static void a(Context context, final String adUnitId, f.d.b.a.a.f_2 request, final b_2 loadCallback) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.fill) {
                    loadCallback.b(new a(adUnitId));
                } else {
                    loadCallback.a(AdStandIn.noFill());
                }
            }
        });
    }

    public void b(m callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        final m shown = callback;
        if (shown == null) {
            return;
        }
        shown.c();
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                shown.a();
            }
        });
    }
}
