/*
 * Measures the pixel width and height a string would take when drawn with an Android font, and
 * returns MeasureSpace.EMPTY when not running on Android. Both overloads share one static
 * TextPaint: each call sets its text size, typeface and horizontal scale before measuring. The
 * line height comes from the font metrics and is then multiplied by heightFactor. The first
 * overload resolves a typeface through FontFactory from a file path or the "default" name; the
 * second uses a CompatibleFont already built.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.io.File;

public class AndroidTextGraphicalMeasure {
    /**
     * Shared by every call: anti-aliasing and bitmap filtering are set once in the static block,
     * and size, typeface and scale are overwritten on each call.
     */
    final static TextPaint paint = new TextPaint();

    static {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public static MeasureSpace measureText(String text, int fontSize, float widthFactor, float heightFactor, boolean boldFont, String fontPath) throws Exception {
        if (!PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        paint.setTextSize(fontSize);
        Typeface typeface = null;
        if (fontPath != null) {
            typeface = ((AndroidFont) FontFactory.getFont(new File(fontPath), fontSize, boldFont)).getTypeface();
        } else {
            typeface = ((AndroidFont) FontFactory.getFont("default", fontSize, boldFont)).getTypeface();
        }
        // A null typeface from either lookup is retried with the "default" font before it is set
        // on the paint.
        if (typeface == null) {
            typeface = ((AndroidFont) FontFactory.getFont("default", fontSize, boldFont)).getTypeface();
        }
        paint.setTypeface(typeface);
        paint.setTextScaleX(widthFactor);
        float contentWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height is the full top-to-bottom extent of the font metrics, which does not depend on
        // the text. heightFactor is applied afterwards because the paint only scales horizontally;
        // e.g. top -20 and bottom 5 with factor 2 give 50.
        float contentHeight = fontMetrics.bottom - fontMetrics.top;
        contentHeight = contentHeight * heightFactor;
        return new MeasureSpace((int) contentWidth, (int) contentHeight);
    }

    public static MeasureSpace measureText(String text, CompatibleFont font, float widthFactor, float heightFactor) throws Exception {
        if (!PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        if (font == null) {
            font = FontFactory.defaultFont();
        }
        // A font built for another platform has no Typeface, so it yields EMPTY instead of a
        // failed cast.
        if (!(font instanceof AndroidFont)) {
            return MeasureSpace.EMPTY;
        }
        paint.setTextSize(font.getFontSize());
        Typeface typeface = ((AndroidFont) font).getTypeface();
        paint.setTypeface(typeface);
        paint.setTextScaleX(widthFactor);
        float contentWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float contentHeight = fontMetrics.bottom - fontMetrics.top;
        contentHeight = contentHeight * heightFactor;
        return new MeasureSpace((int) contentWidth, (int) contentHeight);
    }
}
