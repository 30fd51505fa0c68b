package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdRequest and its builder. */
public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
