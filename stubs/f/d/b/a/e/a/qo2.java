package f.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: an ad request. */
public class qo2 {
    public final List<String> testDevices;

    public qo2(po2 builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
