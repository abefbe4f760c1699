/*
 * Concrete Layout whose constructor ignores its text, paint, width, alignment and spacing
 * arguments. Every query therefore returns zero for any line index: line count, line top, line
 * bottom, line width and line start offset. A caller that loops from 0 to getLineCount() runs no
 * iterations.
 */
package android.text;

public class StaticLayout extends Layout {
    @Deprecated
    public StaticLayout(CharSequence source, TextPaint paint,
                        int width, Alignment align, float spacingmult,
                        float spacingadd, boolean includepad) {
    }

    @Override
    public int getLineCount() {
        return 0;
    }

    @Override
    public int getLineTop(int line) {
        return 0;
    }

    public final int getLineBottom(int line) {
        return 0;
    }

    public float getLineWidth(int line) {
        return 0.0f;
    }

    public int getLineStart(int line) {
        return 0;
    }
}
