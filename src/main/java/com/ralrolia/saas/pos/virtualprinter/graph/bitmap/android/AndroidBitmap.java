/*
 * Wraps an Android Bitmap behind the CompatibleBitmap API. Pixel reads and writes, scaling,
 * cropping and slicing all act on the wrapped bitmap, and derived images come back as new
 * AndroidBitmap wrappers around new Bitmaps. getCanvas returns an AndroidCanvas that draws
 * straight into the same bitmap, so drawing and pixel access see the same pixels.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.android.AndroidCanvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class AndroidBitmap extends CompatibleBitmap {

    Bitmap bitmap;

    public AndroidBitmap(int width, int height, int imageType) {
        super(width, height, imageType);
        // imageType only reaches the superclass; the pixel format here is always RGB_565, with no
        // alpha and two bytes per pixel in getBytes.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    }

    public AndroidBitmap(Bitmap bitmap) {
        // Wrapped bitmaps always report image type 1 to the superclass, whatever their actual
        // config.
        super(bitmap.getWidth(), bitmap.getHeight(), 1);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CompatibleCanvas getCanvas() {
        Canvas canvas = new Canvas(this.bitmap);
        return new AndroidCanvas(canvas);
    }

    public CompatibleBitmap scale(double pintWidthPercentage, double printHeightPercentage) {
        // Zero, negative or NaN factors make the test fail, and the same instance is returned
        // rather than a copy.
        if (!(pintWidthPercentage > 0 && printHeightPercentage > 0)) {
            return this;
        }

        // Factors are ratios and the product is truncated, e.g. 0.5 of a 201 px width gives 100.
        int width = (int) (bitmap.getWidth() * pintWidthPercentage);
        int height = (int) (bitmap.getHeight() * printHeightPercentage);

        // Passing true turns on bilinear filtering, which smooths the result when scaling.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new AndroidBitmap(newBitmap);
    }

    public int getWidth() {
        return bitmap.getWidth();
    }


    public int getHeight() {
        return bitmap.getHeight();
    }


    public int getRGB(int x, int y) {
        return bitmap.getPixel(x, y);
    }

    public int[] getRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset,
                        int scansize) {
        // When no array is given, it allocates one big enough for h rows of scansize starting at
        // offset.
        int[] rgb = rgbArray != null ? rgbArray : new int[offset + h * scansize];
        bitmap.getPixels(rgb, offset, scansize, startX, startY, w, h);
        return rgb;
    }

    public void setRGB(int x, int y, int rgb) {
        bitmap.setPixel(x, y, rgb);
    }

    public void setRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset,
                       int scansize) {
        bitmap.setPixels(rgbArray, offset, scansize, startX, startY, w, h);
    }


    public byte[] getBytes() {
        // The buffer is sized from the bitmap's own byte count, so copyPixelsToBuffer fits exactly
        // into it.
        int byteCount = bitmap.getByteCount();

        ByteBuffer byteBuffer = ByteBuffer.allocate(byteCount);
        byteBuffer.order(ByteOrder.nativeOrder());

        bitmap.copyPixelsToBuffer(byteBuffer);

        // A heap buffer from allocate exposes its backing array, which now holds the raw pixel
        // bytes.
        return byteBuffer.array();
    }


    @Override
    public void recycle() {
        bitmap.recycle();
    }

    public List<AndroidBitmap> splitBitmapWithHeight(int slicedHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        List<AndroidBitmap> chunkedBitmaps = new ArrayList<>();

        // Cuts horizontal strips top to bottom, e.g. height 250 with slicedHeight 100 gives strips
        // of 100, 100 and 50; slicedHeight must be positive.
        for (int y = 0; y < height; y += slicedHeight) {
            int newHeight = Math.min(height - y, slicedHeight);
            Bitmap chunk = Bitmap.createBitmap(bitmap, 0, y, width, newHeight);
            chunkedBitmaps.add(new AndroidBitmap(chunk));
        }
        return chunkedBitmaps;
    }

    public CompatibleBitmap cropBitmap(int x, int y, int width, int height) {
        // The rectangle must lie inside the bitmap; x and y are its top-left corner.
        return new AndroidBitmap(Bitmap.createBitmap(bitmap, x, y, width, height));
    }

}
