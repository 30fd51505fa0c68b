package f.d.b.a.e.a;

import f.d.b.a.a.c_2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: wraps the load listener. */
public class wk2 {
    public final c_2 a;

    public wk2(c_2 listener) {
        this.a = listener;
    }
}
