/*
 * Three static factories turn a file path, an input stream or a ZXing BitMatrix into an
 * android.graphics.Bitmap and wrap it in AndroidBitmap; callers must check every result for null.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.common.BitMatrix;

import java.io.InputStream;

/**
 * Android counterpart of WinBitmapFactory: null for a missing or unreadable image.
 */
public class AndroidBitmapFactory {

    public static AndroidBitmap create(String path) {
        if (path == null) {
            return null;
        }
        // decodeFile returns null when the file is missing or is not a decodable image; with no
        // options it decodes at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(path, null);
        return bitmap == null ? null : new AndroidBitmap(bitmap);
    }

    public static AndroidBitmap create(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        // The stream is read but not closed here, so it stays the caller's to close.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        return bitmap == null ? null : new AndroidBitmap(bitmap);
    }

    /**
     * One pixel per matrix cell: set bits black, clear bits white.
     */
    public static AndroidBitmap create(BitMatrix bitMatrix) {
        try {
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            int index = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill with index = y * width + x: a 21 x 21 matrix gives 441
                    // pixels, each opaque black or opaque white.
                    pixels[index++] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            // RGB_565 has no alpha channel, which loses nothing since every pixel is opaque.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return new AndroidBitmap(bitmap);
        } catch (Exception e) {
            // Any exception, such as from a null matrix or from createBitmap rejecting a zero
            // width or height, yields null instead.
            return null;
        }
    }
}
