package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: RequestConfiguration; -1 is unset. */
public class r {
    public int a = -1;
    public int b = -1;
}
