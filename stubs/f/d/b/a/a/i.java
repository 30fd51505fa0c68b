package f.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdView (a banner).
 * a(request) loads; the result reaches the listener set at delivery time. */
public class i extends FrameLayout {
    public c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (AdStandIn.fill) {
                    listener.C();
                } else {
                    listener.fail(AdStandIn.noFill());
                }
            }
        });
    }
}
