// Stand-in for the Android framework's android.graphics.Typeface (the framework is not on a JVM):
// only the members the virtual printer calls, holding a java.awt Font family and style.
package android.graphics;

import java.awt.Font;
import java.io.File;

public class Typeface {

    public static final int NORMAL = 0;
    public static final int BOLD = 1;

    private final Font font;

    private final int style;

    private Typeface(Font font, int style) {
        this.font = font;
        this.style = style;
    }

    public static Typeface defaultFromStyle(int style) {
        return create((String) null, style);
    }

    public static Typeface create(String familyName, int style) {
        String family = familyName == null ? Font.SANS_SERIF : familyName;
        // Any style but BOLD, including ITALIC (2) and BOLD_ITALIC (3), gives a plain font here,
        // although getStyle still reports the style passed.
        return new Typeface(new Font(family, style == BOLD ? Font.BOLD : Font.PLAIN, 12), style);
    }

    public static Typeface create(Typeface family, int style) {
        Font base = family == null ? new Font(Font.SANS_SERIF, Font.PLAIN, 12) : family.font;
        return new Typeface(base.deriveFont(style == BOLD ? Font.BOLD : Font.PLAIN), style);
    }

    /** Loads a TrueType file; an unreadable file falls back to the default face, as Android does. */
    public static Typeface createFromFile(String path) {
        try {
            return new Typeface(Font.createFont(Font.TRUETYPE_FONT, new File(path)), NORMAL);
        } catch (Exception e) {
            return defaultFromStyle(NORMAL);
        }
    }

    public int getStyle() {
        return style;
    }
}
