// Stand-in for the Android framework's android.graphics.Canvas (the framework is not on a JVM):
// only the members the virtual printer calls, drawing into the Bitmap's BufferedImage with Java2D.
package android.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.RoundRectangle2D;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;

public class Canvas {

    private final Graphics2D graphics;

    private final LinkedList<AffineTransform> saved = new LinkedList<>();

    public Canvas(Bitmap bitmap) {
        this.graphics = bitmap.getImage().createGraphics();
    }

    public int save() {
        saved.push(graphics.getTransform());
        return saved.size();
    }

    public void restore() {
        graphics.setTransform(saved.pop());
    }

    /** Android rotates by degrees around (px, py). */
    public void rotate(float degrees, float px, float py) {
        graphics.rotate(Math.toRadians(degrees), px, py);
    }

    public void scale(float sx, float sy) {
        graphics.scale(sx, sy);
    }

    public final void scale(float sx, float sy, float px, float py) {
        graphics.translate(px, py);
        graphics.scale(sx, sy);
        graphics.translate(-px, -py);
    }

    public void translate(float dx, float dy) {
        graphics.translate(dx, dy);
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        apply(paint);
        // Always fills, whatever the paint's style; Android strokes the outline when the paint's
        // style is STROKE.
        graphics.fill(new RoundRectangle2D.Float(left, top, right - left, bottom - top, rx * 2, ry * 2));
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        apply(paint);
        graphics.fill(new Rectangle2D.Float(left, top, right - left, bottom - top));
    }

    /** y is the text baseline, as in Java2D. */
    public void drawText(String text, float x, float y, Paint paint) {
        apply(paint);
        graphics.setFont(paint.getFont());
        graphics.drawString(text, x, y);
    }

    public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        // The paint is ignored and the corner rounded to whole pixels; Android draws at the float
        // position and applies the paint's alpha and filtering.
        graphics.drawImage(bitmap.getImage(), Math.round(left), Math.round(top), null);
    }

    /** The Rect stand-in keeps no coordinates, so the source and target areas cannot be read. */
    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
    }

    private void apply(Paint paint) {
        graphics.setColor(new Color(paint.getColor(), true));
        if (paint.isAntiAlias()) {
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }
}
