package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: LoadAdError. */
public class o extends a {
    public o(int code, String message) {
        super(code, message);
    }
}
