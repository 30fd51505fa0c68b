package f.d.b.a.a;

import android.content.Context;

import f.d.b.a.e.a.qm2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdLoader: a is its context, b the built loader. */
public class e_2 {
    public final Context a;
    public final qm2 b;

    public e_2(Context context, qm2 loader) {
        this.a = context;
        this.b = loader;
    }
}
