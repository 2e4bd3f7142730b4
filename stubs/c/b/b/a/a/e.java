// Stand-in for Google Play services' native ad loader.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.a.a0.a.w3;
import c.b.b.a.a.a0.a.y2;

public class e {
    public final w3 a;
    public final Context b;
    public final y2 c_4;

    public e(Context context, y2 loader, w3 converter) {
        a = converter;
        b = context;
        c_4 = loader;
    }
}
