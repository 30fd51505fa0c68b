package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdSize; f_3 is the banner size. */
public class g_2 {
    public static final g_2 f_3 = new g_2();
}
