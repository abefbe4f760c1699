/*
 * Measures text size with Java AWT font metrics on non-Android platforms, and returns
 * MeasureSpace.EMPTY on Android. The Graphics2D of a single 1x1 RGB bitmap is created once and
 * reused only to obtain FontMetrics. The first overload resolves a font through FontFactory from a
 * file path or the "Arial Unicode MS" name; the second takes a CompatibleFont directly. Both scale
 * the metric width and line height by the float factors and truncate the results to int.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.win.WinCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

public class WinTextGraphicalMeasure {
    /**
     * Nothing is drawn on this context; it is only there because FontMetrics are obtained from a
     * Graphics2D.
     */
    static final Graphics2D GRAPHICS = (((WinCanvas) CompatibleBitmapFactory.create(1, 1, BufferedImage.TYPE_INT_RGB).getCanvas()).getGraphics());

    public static MeasureSpace measureText(String content, int fontSize, float widthFactor, float heightFactor, boolean boldFont, String fontPath) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        Font measureFont;
        if (fontPath != null) {
            measureFont = ((WinFont) FontFactory.getFont(new File(fontPath), fontSize, boldFont)).getFont();
        } else {
            measureFont = ((WinFont) FontFactory.getFont("Arial Unicode MS", fontSize, boldFont)).getFont();
        }
        // A null font from the lookup is retried with "Arial Unicode MS".
        if (measureFont == null) {
            measureFont = ((WinFont) FontFactory.getFont("Arial Unicode MS", fontSize, boldFont)).getFont();
        }
        FontMetrics fontMetrics = GRAPHICS.getFontMetrics(measureFont);
        // Scaling happens before truncation: stringWidth 101 with widthFactor 1.5 gives 151.5,
        // stored as 151. getHeight covers ascent, descent and leading.
        int contentWidth = (int) (fontMetrics.stringWidth(content) * widthFactor);
        int contentHeight = (int) (fontMetrics.getHeight() * heightFactor);
        return new MeasureSpace(contentWidth, contentHeight);
    }


    public static MeasureSpace measureText(String content, CompatibleFont font, float widthFactor, float heightFactor) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        if (font == null) {
            font = FontFactory.defaultFont();
        }
        // A font from another platform has no AWT Font to measure with, so EMPTY is returned.
        if (!(font instanceof WinFont)) {
            return MeasureSpace.EMPTY;
        }
        Font measureFont = ((WinFont) font).getFont();
        FontMetrics fontMetrics = GRAPHICS.getFontMetrics(measureFont);
        int contentWidth = (int) (fontMetrics.stringWidth(content) * widthFactor);
        int contentHeight = (int) (fontMetrics.getHeight() * heightFactor);
        return new MeasureSpace(contentWidth, contentHeight);
    }
}
