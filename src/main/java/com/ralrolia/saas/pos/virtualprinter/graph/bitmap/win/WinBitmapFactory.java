/*
 * Builds WinBitmap instances from a file path, an input stream or a ZXing BitMatrix. Each factory
 * returns null instead of throwing when its input is missing or cannot be read, so callers must
 * check for null.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win;

import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class WinBitmapFactory {


    public static WinBitmap create(String str) {


        if (str == null) {
            return null;
        }

        File file = new File(str);
        // Missing paths and directories give null without attempting a read.
        if (file.exists() && file.isFile()) {
            try {
                BufferedImage bmp = ImageIO.read(file);

                return new WinBitmap(bmp);
            } catch (Exception e) {

                return null;
            }
        } else {

            return null;
        }
    }

    public static WinBitmap create(InputStream inputStream) {

        if (inputStream == null) {
            return null;
        }

        try {
            // ImageIO reads the stream but does not close it, so the caller keeps ownership of the
            // stream.
            BufferedImage bmp = ImageIO.read(inputStream);

            return new WinBitmap(bmp);
        } catch (Exception e) {

            return null;
        }
    }


    /**
     * A null matrix throws inside the try block, so it also yields null.
     */
    public static WinBitmap create(BitMatrix bitMatrix) {
        try {
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            int[] pixels = new int[width * height];
            int index = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and clear ones opaque white, in row-major
                    // order, so index equals y * width + x.
                    pixels[index++] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }

            // Scansize equals width, which matches the row-major layout filled above.
            image.setRGB(0, 0, width, height, pixels, 0, width);

            return new WinBitmap(image);
        } catch (Exception e) {

            return null;
        }

    }


}
