// Stand-in for the Android framework's android.graphics.Paint (the framework is not on a JVM):
// only the members the virtual printer calls; text is measured with a java.awt default font.
package android.graphics;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

public class Paint {

    public static class FontMetrics {
        public float top;
        public float ascent;
        public float descent;
        public float bottom;
        public float leading;
    }

    public enum Align {
        LEFT,
        CENTER,
        RIGHT
    }

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private boolean antiAlias;

    public Paint() {
    }

    /**
     * The flags are ignored, so ANTI_ALIAS_FLAG does not turn on anti-aliasing here as it does on
     * Android.
     */
    public Paint(int flags) {
    }

    public void setAntiAlias(boolean aa) {
        this.antiAlias = aa;
    }

    boolean isAntiAlias() {
        return antiAlias;
    }

    public void setFilterBitmap(boolean filter) {
    }

    /** Android's default: opaque black, 12 px sans serif. */
    int getColor() {
        return 0xFF000000;
    }

    Font getFont() {
        return new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    }

    public float measureText(String text) {
        return (float) getFont().getStringBounds(text, FRC).getWidth();
    }

    /** Ascent and top are negative (above the baseline), as on Android. */
    public FontMetrics getFontMetrics() {
        LineMetrics lm = getFont().getLineMetrics("Ag", FRC);
        FontMetrics fm = new FontMetrics();
        fm.ascent = -lm.getAscent();
        fm.top = fm.ascent;
        fm.descent = lm.getDescent();
        fm.bottom = fm.descent;
        fm.leading = lm.getLeading();
        return fm;
    }
}
