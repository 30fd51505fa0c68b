package f.d.b.a.e.a;

import f.d.b.a.a.r;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the request configuration parcel. */
public class m {
    public m(r configuration) {
    }
}
