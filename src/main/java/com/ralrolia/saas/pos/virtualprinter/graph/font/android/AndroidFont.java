/*
 * Android font that wraps a Typeface built from the system default, a family name, a font file, or
 * a stream copied to a temporary file. A Typeface carries only a style, so the point size is kept
 * separately in fontSize, and bold is read back from the Typeface's style.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font.android;

import android.graphics.Typeface;

import cn.hutool.core.io.FileUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

import java.io.File;
import java.io.InputStream;

public class AndroidFont extends CompatibleFont {

    Typeface typeface;

    /**
     * Not applied to the typeface, which has no size.
     */
    int fontSize;

    String fontName;

    public AndroidFont(int size, boolean bold) {
        super(size, bold);
        typeface = Typeface.defaultFromStyle((bold ? Typeface.BOLD : Typeface.NORMAL));
        fontSize = size;
        fontName = "default";
    }

    public AndroidFont(String fontName, int size, boolean bold) {
        super(fontName, size, bold);
        // The name "default" maps to the system default typeface instead of a family lookup.
        if (DEFAULT_FONT_NAME.equals(fontName)) {
            typeface = Typeface.defaultFromStyle((bold ? Typeface.BOLD : Typeface.NORMAL));
            fontSize = size;
            this.fontName = fontName;
        } else {
            typeface = Typeface.create(fontName, (bold ? Typeface.BOLD : Typeface.NORMAL));
            fontSize = size;
            this.fontName = fontName;
        }
    }

    public AndroidFont(File file, int size, boolean bold) {
        super(file, size, bold);
        // Loads the face from the file, then derives the bold or normal style from it.
        typeface = Typeface.createFromFile(file.getPath());
        typeface = Typeface.create(typeface, (bold ? Typeface.BOLD : Typeface.NORMAL));
        fontSize = size;
        fontName = file.getName();
    }

    public AndroidFont(String fontName, InputStream stream, int size, boolean bold) {
        super(fontName, stream, size, bold);
        this.fontName = fontName;
        this.fontSize = size;
        // The stream is written to a file named after fontName in the app's temporary directory,
        // then loaded from there.
        File tempDir = new File(System.getProperty("java.io.tmpdir"));
        // A later font with the same name overwrites this file. bold is not applied here, so
        // FontFactory's mismatch check calls createNewFont to style it.
        File customSpaceFont = new File(tempDir, fontName);
        FileUtil.writeFromStream(stream, customSpaceFont);
        typeface = Typeface.createFromFile(customSpaceFont.getPath());
    }


    private AndroidFont(Typeface typeface, String fontName, int fontSize) {
        // The name constructor sets fontName and fontSize; the typeface it builds is then replaced
        // by the given one.
        this(fontName, fontSize, typeface.getStyle() == Typeface.BOLD);
        this.typeface = typeface;
    }

    @Override
    public AndroidFont createNewFont(int size, boolean bold) {
        // Keeps fontName, so a file-loaded font still reports its file name.
        Typeface newTypeface = Typeface.create(typeface, (bold ? Typeface.BOLD : Typeface.NORMAL));
        AndroidFont font = new AndroidFont(newTypeface, fontName, size);
        return font;
    }

    @Override
    public String getName() {
        return fontName;
    }

    @Override
    public int getFontSize() {
        return fontSize;
    }

    @Override
    public boolean isBold() {
        // Only exactly BOLD counts; BOLD_ITALIC reports false.
        return typeface.getStyle() == Typeface.BOLD;
    }

    public static final String DEFAULT_FONT_NAME = "default";

    public static CompatibleFont defaultFont() {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        AndroidFont font = new AndroidFont(typeface, DEFAULT_FONT_NAME, 24);
        return font;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
