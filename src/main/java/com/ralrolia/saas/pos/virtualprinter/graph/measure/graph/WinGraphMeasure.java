/*
 * Reads the pixel size of the first image in a file through an ImageIO reader. The size is scaled
 * to fit optional width and height limits with the same aspect-preserving rule as the Android
 * measurer. A result of 0×0 is returned when no reader matches or reading fails.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.graph;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class WinGraphMeasure {

    public static MeasureSpace graphMeasure(String graphPath, int maxWidth, int maxHeight) {
        File imageFile = new File(graphPath);
        ImageInputStream fileInputStream = null;
        try {
            fileInputStream = ImageIO.createImageInputStream(imageFile);
            Iterator<ImageReader> image = ImageIO.getImageReaders(fileInputStream);
            if (image.hasNext()) {
                ImageReader reader = image.next();
                reader.setInput(fileInputStream);
                int width = reader.getWidth(reader.getMinIndex());
                int height = reader.getHeight(reader.getMinIndex());
                // Width is limited first, then height, and integer division rounds down, so
                // 400×300 with limits 200 and 100 becomes 200×150 and then 133×100.
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                if (maxHeight > 0 && height > maxHeight) {
                    width = width * maxHeight / height;
                    height = maxHeight;
                }
                return new MeasureSpace(width, height);
            }
        } catch (Exception e) {
            return new MeasureSpace(0,0);
        } finally {
            // The stream is closed on every path, including the early returns.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new MeasureSpace(0,0);
    }

}
