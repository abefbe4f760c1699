/*
 * setSaturation accepts a saturation value and keeps no matrix state.
 */
package android.graphics;

public class ColorMatrix {
    public void setSaturation(float sat) {

    }
}
