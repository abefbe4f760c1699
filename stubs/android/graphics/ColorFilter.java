// Stand-in for the Android framework's android.graphics.ColorFilter (the framework is not on a JVM):
// only the base type of the ColorMatrixColorFilter stand-in.
package android.graphics;

public class ColorFilter {
}
