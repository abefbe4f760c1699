/*
 * Immutable width and height pair; EMPTY is a shared 0 by 0 value.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

public class MeasureSpace {
    public static final MeasureSpace EMPTY = new MeasureSpace(0, 0);

    public final int width;
    public final int height;

    public MeasureSpace(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Same as the constructor; each call makes a new instance, even for 0, 0.
     */
    public static MeasureSpace of(int width, int height) {
        return new MeasureSpace(width, height);
    }

    @Override
    public String toString() {
        return "MeasureSpace{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Compact form such as "300*120" for width 300 and height 120.
     */
    public String simpleString() {
        return width + "*" + height;
    }

}
