/*
 * A ColorFilter subtype whose constructor takes a ColorMatrix and ignores it.
 */
package android.graphics;

public class ColorMatrixColorFilter extends ColorFilter {
    public ColorMatrixColorFilter(ColorMatrix color) {

    }
}
