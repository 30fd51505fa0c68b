package f.d.b.a.e.a;

import android.content.Context;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the call that makes a native ad
 * loader's builder for an ad unit. */
public class vl2 {
    public final String adUnitId;

    public vl2(pl2 factory, Context context, String adUnitId, gb creator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new qm2(context, adUnitId);
    }
}
