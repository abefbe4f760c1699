/*
 * Abstract text layout in which subclasses must report the line count and each line's top. draw
 * takes a Canvas and does nothing unless overridden, and Alignment lists five alignment choices.
 */
package android.text;

import android.graphics.Canvas;

public abstract class Layout {
    @SuppressWarnings({"WeakerAccess"})
    public enum Alignment {
        ALIGN_NORMAL,
        ALIGN_OPPOSITE,
        ALIGN_CENTER,
        ALIGN_LEFT,
        ALIGN_RIGHT,
    }

    public abstract int getLineTop(int line);

    public abstract int getLineCount();

    public void draw(Canvas c) {
    }
}
