package f.d.b.a.e.a;

import f.d.b.a.a.a0.b_2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the initialization status. */
public class yo2 implements b_2 {
    public yo2(to2 manager) {
    }
}
