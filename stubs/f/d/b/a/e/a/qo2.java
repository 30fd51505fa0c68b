package f.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: an ad request. */
public class qo2 {
    public qo2(po2 builder) {
    }
}
