package f.d.b.a.e.a;

import f.d.b.a.a.x.d_2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: wraps the native ad options. */
public class x2 {
    public x2(d_2 options) {
    }
}
