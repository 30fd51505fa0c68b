package f.d.b.a.a.x;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: native ad; e() is its headline,
 * here the ad unit it was loaded for. k.a is told of each loaded ad. */
public class k {
    public final String headline;

    public k(String headline) {
        this.headline = headline;
    }

    public String e() {
        return headline;
    }

    public interface a {
        void a(k nativeAd);
    }
}
