package f.d.b.a.c;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
