/*
 * Defines a platform-neutral drawing surface that AndroidCanvas and WinCanvas implement. Callers
 * choose a colour with setNextColor, then fill shapes or draw text and bitmaps, and wrap temporary
 * transforms in save and restore.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

public abstract class CompatibleCanvas {


    public abstract void dispose();


    /**
     * Each save must be paired with a later restore; the implementations keep the saved transforms
     * on a stack.
     */
    public abstract void save();


    public abstract void restore();


    public abstract void rotate(double theta, double x, double y);


    public abstract void scale(double sx, double sy);


    public abstract void translate(double tx, double ty);


    /**
     * The colour applies to every later draw call until it is changed; both implementations
     * produce an opaque colour from it.
     */
    public abstract void setNextColor(int rgb);


    public abstract void drawRoundRect(int x, int y, int width, int height, int r);


    public abstract void drawRoundRectBorder(int x, int y, int width, int height, int r, int border);


    public abstract void drawRect(int x, int y, int width, int height);

    public abstract void drawRectBorder(int x, int y, int width, int height, int border);

    /**
     * y is the top of the text, not its baseline; both implementations add the font ascent.
     */
    public abstract void drawString(int x, int y, String content, int fontSize, float xScale, float yScale, boolean isBold) throws Exception;

    public abstract void drawString(int x, int y, String content, CompatibleFont compatibleFont, float xScale, float yScale);

    public abstract void drawBitmap(CompatibleBitmap bitmap, int x, int y);

    /**
     * Source and destination are given as corner pairs, not widths, and the source area is
     * stretched to fit the destination.
     */
    public abstract void drawBitmap(CompatibleBitmap bitmap, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2);

}
