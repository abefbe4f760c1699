package android.text;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Both constructors defer to Paint; the setters below keep no state.
 */
public class TextPaint extends Paint {
    /**
     * Create a new TextPaint with the specified flags.
     *
     * @param flags The initial flag bits for the paint.
     */
    public TextPaint(int flags) {
        super(flags);
    }

    /**
     * Create a new TextPaint with default settings.
     */
    public TextPaint() {
        super();
    }

    public void setTextSize(float textSize) {
    }

    public void setTextAlign(Paint.Align align) {
    }

    public void setColor(int color) {
    }

    /**
     * Returns its argument unchanged, so the result is the typeface passed in.
     */
    public Typeface setTypeface(Typeface typeface) {
        return typeface;
    }

    public void setTextScaleX(float scaleX) {

    }
}
