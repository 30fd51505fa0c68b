package f.d.b.a.a.a0;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: initialization status. */
public interface b_2 {
}
