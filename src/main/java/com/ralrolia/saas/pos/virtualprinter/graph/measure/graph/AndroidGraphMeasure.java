/*
 * Reads an image file's pixel size from its header on Android and scales it down, keeping the
 * aspect ratio, to fit optional width and height limits; a limit of zero or less is ignored.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.graph;

import android.graphics.BitmapFactory;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

public class AndroidGraphMeasure {

    public static MeasureSpace graphMeasure(String graphPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(graphPath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // outWidth and outHeight are negative when the file cannot be decoded, which yields
            // the empty size.
            if (width < 0 || height < 0) {
                return MeasureSpace.EMPTY;
            }
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            if (maxHeight > 0 && height > maxHeight) {
                width = width * maxHeight / height;
                height = maxHeight;
            }
            return new MeasureSpace(width, height);
        } catch (Exception e) {
            return MeasureSpace.EMPTY;
        }
    }
}
