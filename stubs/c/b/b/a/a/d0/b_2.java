// Stand-in for Google Play services' native ad: the stand-in's ads are blank.
package c.b.b.a.a.d0;

public class b_2 {
    /** Told of each native ad that a load serves. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
