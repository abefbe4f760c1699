/*
 * Implements CompatibleCanvas on a Java2D Graphics2D. Graphics2D has no save or restore, so this
 * class keeps its own stack of AffineTransforms: save pushes the current transform and restore
 * pops it back. Only the transform is saved, so colour, font and stroke changes survive a restore
 * and carry into later calls. The drawString methods use this stack to apply a temporary scale.
 * dispose releases the Graphics2D, and the canvas cannot draw after that.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas.win;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.LinkedList;

public class WinCanvas extends CompatibleCanvas {

    private final Graphics2D graphics;

    /**
     * Saved transforms; push and pop both work at the head, which gives last-in, first-out order.
     */
    private final LinkedList<AffineTransform> originalTransform = new LinkedList<AffineTransform>();

    public WinCanvas(Graphics2D graphics) {
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }

    @Override
    public void dispose() {
        graphics.dispose();
    }

    public void save() {
        // getTransform returns a copy, so later rotate, scale or translate calls do not change the
        // saved entry.
        AffineTransform transform = graphics.getTransform();
        originalTransform.push(transform);
    }

    @Override
    public void restore() {
        // Calling restore without a matching save pops an empty list and throws
        // NoSuchElementException.
        AffineTransform poll = originalTransform.pop();
        graphics.setTransform(poll);
    }

    @Override
    public void rotate(double theta, double x, double y) {
        graphics.rotate(theta, x, y);
    }

    @Override
    public void scale(double sx, double sy) {
        graphics.scale(sx, sy);
    }

    @Override
    public void translate(double tx, double ty) {
        graphics.translate(tx, ty);
    }

    @Override
    public void setNextColor(int rgb) {
        // Color(int) ignores the top eight bits, so the colour is always opaque.
        graphics.setColor(new Color(rgb));
    }


    public void drawRoundRect(int x, int y, int width, int height, int r) {
        // Java2D treats r as the full arc width and height, whereas AndroidCanvas passes it as a
        // radius, so the same r gives larger corners on Android.
        graphics.fillRoundRect(x, y, width, height, r, r);
    }

    @Override
    public void drawRoundRectBorder(int x, int y, int width, int height, int r, int border) {
        // The stroke stays set after this call and applies to any later outline drawn on this
        // graphics.
        graphics.setStroke(new BasicStroke(border));
        graphics.drawRoundRect(x, y, width, height, r, r);
    }


    public void drawRect(int x, int y, int width, int height) {
        // fillRect takes width and height directly, unlike the corner form Android needs.
        graphics.fillRect(x, y, width, height);
    }

    @Override
    public void drawRectBorder(int x, int y, int width, int height, int border) {
        graphics.setStroke(new BasicStroke(border));
        graphics.drawRect(x, y, width, height);
    }

    public void drawString(int x, int y, String content, int fontSize, float xScale, float yScale, boolean isBold) throws Exception {

        WinFont font = (WinFont) FontFactory.defaultFont();
        // The default font is used only when its size and boldness match; otherwise a derived
        // WinFont is used.
        if (font.getFontSize() != fontSize || font.isBold() != isBold) {
            font = (WinFont) font.createNewFont(fontSize, isBold);
        }
        graphics.setFont(font.getFont());

        save();
        // The scale is combined with the current transform; the save before it lets restore undo
        // only this call's change.
        graphics.scale(xScale, yScale);
        // The ascent is positive in Java2D, so it is added to move the top-edge y down to the
        // baseline. Coordinates are divided by the scale and then truncated, e.g. x = 101 with
        // xScale 2 gives 50.
        graphics.drawString(content, (int) (x / xScale), (int) (y / yScale + graphics.getFontMetrics().getAscent()));
        restore();


    }

    @Override
    public void drawString(int x, int y, String content, CompatibleFont compatibleFont, float xScale, float yScale) {
        // Any font that is not a WinFont leaves the current font unchanged.
        if (compatibleFont instanceof WinFont) {
            graphics.setFont(((WinFont) compatibleFont).getFont());
        }

        save();
        graphics.scale(xScale, yScale);
        graphics.drawString(content, (int) (x / xScale), (int) (y / yScale + graphics.getFontMetrics().getAscent()));
        restore();
    }

    public void drawBitmap(CompatibleBitmap bitmap, int x, int y) {
        // Bitmaps of other types are skipped without an error.
        if (bitmap instanceof WinBitmap) {
            graphics.drawImage(((WinBitmap) bitmap).getImage(), x, y, null);
        }
    }

    public void drawBitmap(CompatibleBitmap bitmap, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        if (bitmap instanceof WinBitmap) {
            // Corner pairs are passed straight through; the null observer means no image-loading
            // callbacks are made.
            graphics.drawImage(((WinBitmap) bitmap).getImage(), dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
        }
    }
}
