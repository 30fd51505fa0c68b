package f.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the factory of ad loader clients. */
public class pl2 {
}
