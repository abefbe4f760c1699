/*
 * Reads and builds packed 32-bit colours: each channel is shifted down to the low byte and masked,
 * and color packs three channels with alpha forced to 0xFF.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.color;

/**
 * Channel access on packed 0xAARRGGBB colours.
 */
public class ColorUtils {

    public static int red(int color) {
        return (color >> 16) & 0xFF;
    }

    public static int green(int color) {
        return (color >> 8) & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }

    /**
     * An opaque colour from its channels.
     */
    public static int color(int red, int green, int blue) {
        // For example, color(255, 128, 0) gives 0xFFFF8000.
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }
}
