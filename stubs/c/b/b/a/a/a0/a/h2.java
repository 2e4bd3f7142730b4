// Stand-in for Google Play services' built ad request.
package c.b.b.a.a.a0.a;

import java.util.ArrayList;
import java.util.List;

public class h2 {
    public final List<String> d;

    public h2(g2 builder) {
        d = new ArrayList<>(builder.d);
    }
}
