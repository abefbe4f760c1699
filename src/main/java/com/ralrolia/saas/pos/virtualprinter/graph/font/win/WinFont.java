/*
 * AWT font that wraps a java.awt.Font built from a family name, a TrueType file or stream, or an
 * existing Font. Size and bold are read straight from the wrapped Font, and DEFAULT_FONT_NAME is
 * the family used for the 24-point default.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font.win;

import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WinFont extends CompatibleFont {

    private Font font;

    /**
     * Set only by the stream constructor; otherwise getName falls back to the Font's face name.
     */
    private String fontName;

    public WinFont(Font font) {
        super(font.getFontName(), font.getSize(), font.isBold());
        this.font = font;
    }

    public WinFont(int size, boolean bold) {
        super(size, bold);
        int fontType = Font.PLAIN;
        if (bold) {
            fontType = Font.BOLD;
        }
        font = new Font(DEFAULT_FONT_NAME, fontType, size);
    }

    public WinFont(String fontName, int size, boolean bold) {
        super(fontName, size, bold);
        int fontType = Font.PLAIN;
        if (bold) {
            fontType = Font.BOLD;
        }
        font = new Font(fontName, fontType, size);
    }

    public WinFont(File file, int size, boolean bold) throws Exception {
        super(file, size, bold);
        font = Font.createFont(Font.TRUETYPE_FONT, file);
        // Created fonts start at 1 point. The float argument picks the deriveFont overload that
        // sets size, while an int would set style, so size 12 becomes 12F.
        font = font.deriveFont(size * 1F);
        if (bold) {
            // The int overload changes only the style and keeps the size already derived.
            font = font.deriveFont(Font.BOLD);
        }
    }

    public WinFont(String fontName, InputStream stream, int fontSize, boolean bold) throws IOException, FontFormatException {
        super(fontName, stream, fontSize, bold);
        font = Font.createFont(Font.TRUETYPE_FONT, stream);
        font = font.deriveFont(fontSize * 1F);
        if (bold) {
            font = font.deriveFont(Font.BOLD);
        }
        this.fontName = fontName;
    }

    public static CompatibleFont defaultFont() {
        return new WinFont(DEFAULT_FONT_NAME, 24, false);
    }

    public static final String DEFAULT_FONT_NAME = "Arial Unicode MS";

    @Override
    public CompatibleFont createNewFont(int size, boolean bold) {
        // The copy is built from the Font alone, so a name set by the stream constructor is not
        // carried over.
        Font newFont = font.deriveFont(bold ? Font.BOLD : Font.PLAIN, size * 1F);
        return new WinFont(newFont);
    }

    @Override
    public String getName() {
        if (fontName != null) {
            return fontName;
        } else {
            return font.getFontName();
        }
    }

    @Override
    public int getFontSize() {
        return font.getSize();
    }

    @Override
    public boolean isBold() {
        return font.isBold();
    }

    public Font getFont() {
        return font;
    }
}
