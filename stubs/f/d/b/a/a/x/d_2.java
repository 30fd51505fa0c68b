package f.d.b.a.a.x;

import f.d.b.a.a.u;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: NativeAdOptions; its builder's e takes the video options. */
public class d_2 {
    public d_2(a builder) {
    }

    public static class a {
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
