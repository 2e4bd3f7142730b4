// Stand-in for Google Play services' text recognizer options.
package c.b.b.a.j.l;

public class m {
}
