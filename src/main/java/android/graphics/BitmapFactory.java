/*
 * Both decode methods ignore their arguments and return null, so no Bitmap is ever produced.
 * Options only carries a bounds-only flag and width and height fields that nothing here fills.
 */
package android.graphics;

import java.io.InputStream;

public class BitmapFactory {
    public static Bitmap decodeFile(String pathName, Options opts) {
        return null;
    }

    public static Bitmap decodeStream(InputStream stream) {
        return null;
    }

    public static class Options {
        public boolean inJustDecodeBounds;
        public int outWidth;
        public int outHeight;
    }
}
