package f.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the adapter creator. */
public class gb {
}
