package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdError. */
public class a {
    public final int a;

    public a(int code, String message) {
        this.a = code;
    }
}
