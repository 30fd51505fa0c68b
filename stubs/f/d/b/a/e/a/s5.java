package f.d.b.a.e.a;

import f.d.b.a.a.x.k;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: wraps the native ad listener. */
public class s5 {
    public final k.a a;

    public s5(k.a listener) {
        this.a = listener;
    }
}
