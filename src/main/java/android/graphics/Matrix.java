/*
 * postScale ignores both scale factors and always returns true.
 */
package android.graphics;

public class Matrix {
    public boolean postScale(float sx, float sy) {
        return true;
    }
}
