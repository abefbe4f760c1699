/*
 * Implements CompatibleCanvas on an Android Canvas using a single TextPaint. Colour, text size and
 * typeface set by one call stay on the paint and carry into the next one. Transforms go straight
 * to the Canvas's own save and restore stack. Text is placed by its top edge: drawString turns y
 * into a baseline with the font ascent, and divides the position by the scale, so text scaled
 * about the origin still starts at the caller's x and y.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;

public class AndroidCanvas extends CompatibleCanvas {

    /**
     * Target canvas; every draw and transform call goes to it.
     */
    Canvas canvas;

    /**
     * Shared paint for all shapes, text and bitmaps.
     */
    TextPaint paint;

    public AndroidCanvas(Canvas canvas) {
        this.paint = new TextPaint();
        this.canvas = canvas;
        // Anti-aliasing smooths shape and text edges, and bitmap filtering smooths bitmaps drawn
        // scaled.
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public void dispose() {

    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void rotate(double theta, double x, double y) {
        canvas.rotate((float) theta, (float) x, (float) y);
    }

    public void scale(double sx, double sy) {
        canvas.scale((float) sx, (float) sy);
    }

    public void translate(double tx, double ty) {

        canvas.translate((float) tx, (float) ty);
    }

    /**
     * Expects a 24-bit RGB value, e.g. 0x336699 becomes 0xFF336699.
     */
    public void setNextColor(int rgb) {
        // Adds a fully opaque alpha channel to the RGB value
        paint.setColor(rgb + 0xFF000000);
    }


    public void drawRoundRect(int x, int y, int width, int height, int r) {
        // Android takes right and bottom edges, so width and height are added to x and y; r is
        // used as both corner radii.
        canvas.drawRoundRect(x, y, x + width, y + height, r, r, paint);
    }

    public void drawRoundRectBorder(int x, int y, int width, int height, int r, int border) {

    }


    public void drawRect(int x, int y, int width, int height) {
        // The default paint style fills, so this draws a solid rectangle in the current colour.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawRectBorder(int x, int y, int width, int height, int border) {

    }

    public void drawString(int x, int y, String content, int fontSize, float xScale, float yScale, boolean isBold) throws Exception {
        // The text size must be set before the font metrics are read, otherwise the ascent belongs
        // to the old size.
        paint.setTextSize(fontSize);

        AndroidFont font = (AndroidFont) FontFactory.defaultFont();
        // The default font is used as is only when its size and boldness already match; otherwise
        // a matching font is derived from it.
        if (font.getFontSize() != fontSize || font.isBold() != isBold) {
            font = font.createNewFont(fontSize, isBold);
        }
        paint.setTypeface(font.getTypeface());

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        canvas.save();
        // Scaling about the origin multiplies every coordinate, so x and y are divided back, e.g.
        // x = 100 with xScale 2 is drawn at 50 and lands at 100. The ascent is negative, so
        // subtracting it moves the baseline below the top, e.g. y = 40 and ascent -12 give 52.
        canvas.scale(xScale, yScale, 0, 0);
        canvas.drawText(content, x / xScale, y / yScale - fontMetrics.ascent, paint);
        // Restoring removes the temporary scale so that later calls are not scaled.
        canvas.restore();
    }

    public void drawString(int x, int y, String content, CompatibleFont compatibleFont, float xScale, float yScale) {
        // Only AndroidFont is accepted; any other CompatibleFont fails this cast.
        AndroidFont font = (AndroidFont) compatibleFont;
        paint.setTextSize(compatibleFont.getFontSize());
        paint.setTypeface(font.getTypeface());

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        canvas.save();
        canvas.scale(xScale, yScale, 0, 0);
        canvas.drawText(content, x / xScale, y / yScale - fontMetrics.ascent, paint);
        canvas.restore();
    }

    public void drawBitmap(CompatibleBitmap bitmap, int x, int y) {
        // The bitmap must be an AndroidBitmap, and it is drawn with the shared paint, including
        // its filtering.
        canvas.drawBitmap(((AndroidBitmap) bitmap).getBitmap(), x, y, paint);
    }

    public void drawBitmap(CompatibleBitmap bitmap, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        // Rect takes left, top, right and bottom, which matches the corner-pair parameters.
        canvas.drawBitmap(((AndroidBitmap) bitmap).getBitmap(), new Rect(sx1, sy1, sx2, sy2), new Rect(dx1, dy1, dx2, dy2), paint);
    }
}
