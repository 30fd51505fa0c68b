package f.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the request builder; d holds the test devices. */
public class po2 {
    public final List<String> d = new ArrayList<>();
}
