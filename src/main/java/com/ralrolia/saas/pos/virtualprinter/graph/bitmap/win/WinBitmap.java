/*
 * Wraps one BufferedImage and forwards pixel reads and writes to it. Scaling and cropping draw
 * into new TYPE_INT_RGB images and wrap those, so the results never share pixels with the source,
 * while getCanvas draws onto this image itself.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.win.WinCanvas;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Java2D implementation of CompatibleBitmap backed by a BufferedImage. CompatibleBitmap.TYPE_INT_RGB
 * equals BufferedImage.TYPE_INT_RGB, so the type is passed to the image as given.
 */
public class WinBitmap extends CompatibleBitmap {

    private final BufferedImage image;

    public WinBitmap(int width, int height, int type) {
        super(width, height, type);
        // A new BufferedImage starts with every pixel at zero, which is black for an RGB type.
        this.image = new BufferedImage(width, height, type);
    }

    public WinBitmap(BufferedImage image) {
        super(image.getWidth(), image.getHeight(), image.getType());
        // The given image is wrapped, not copied, so drawing on it later shows in this bitmap and
        // the reverse.
        this.image = image;
    }

    public BufferedImage getImage() {
        return image;
    }

    @Override
    public CompatibleCanvas getCanvas() {
        // Each call makes a fresh Graphics2D over the same image.
        return new WinCanvas(image.createGraphics());
    }

    /**
     * Returns this unchanged when either factor is zero, negative or NaN, like the Android backend.
     */
    @Override
    public CompatibleBitmap scale(double widthPercentage, double heightPercentage) {
        // Written as a negated positive test so that NaN, which fails every comparison, also
        // returns this.
        if (!(widthPercentage > 0 && heightPercentage > 0)) {
            return this;
        }
        int width = (int) (image.getWidth() * widthPercentage);
        // Sizes truncate: 300 x 0.5 gives 150, but 300 x 0.001 gives 0, and a zero-sized
        // BufferedImage throws IllegalArgumentException.
        int height = (int) (image.getHeight() * heightPercentage);
        // The scaled copy is always TYPE_INT_RGB whatever the source type, so any alpha is lost.
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = scaled.createGraphics();
        graphics.drawImage(image, 0, 0, width, height, null);
        graphics.dispose();
        return new WinBitmap(scaled);
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getRGB(int x, int y) {
        return image.getRGB(x, y);
    }

    @Override
    public int[] getRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        return image.getRGB(startX, startY, w, h, rgbArray, offset, scansize);
    }

    @Override
    public void setRGB(int x, int y, int argb) {
        image.setRGB(x, y, argb);
    }

    @Override
    public void setRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        image.setRGB(startX, startY, w, h, rgbArray, offset, scansize);
    }

    /**
     * The pixels as ARGB ints, 4 bytes each, row after row.
     */
    @Override
    public byte[] getBytes() {
        // Reads the whole image as default sRGB ARGB ints, one row of getWidth() pixels after
        // another.
        int[] pixels = image.getRGB(0, 0, getWidth(), getHeight(), null, 0, getWidth());
        ByteBuffer buffer = ByteBuffer.allocate(pixels.length * 4);
        // ByteBuffer is big-endian by default, so each pixel comes out as alpha, red, green and
        // blue bytes; a 2 x 1 image gives 8 bytes.
        buffer.asIntBuffer().put(pixels);
        return buffer.array();
    }

    @Override
    public void recycle() {
        // Only flushes the image's cached resources; the pixel data is kept.
        image.flush();
    }

    /**
     * Full-width strips from top to bottom; the last holds the remainder. slicedHeight must be
     * positive.
     */
    @Override
    public List<WinBitmap> splitBitmapWithHeight(int slicedHeight) {
        List<WinBitmap> chunks = new ArrayList<>();
        for (int y = 0; y < image.getHeight(); y += slicedHeight) {
            // For an image 250 high with slices of 100, y runs 0, 100 and 200, and the strips are
            // 100, 100 and 50 tall.
            int newHeight = Math.min(image.getHeight() - y, slicedHeight);
            // The cast holds because cropBitmap here always returns a WinBitmap.
            chunks.add((WinBitmap) cropBitmap(0, y, image.getWidth(), newHeight));
        }
        return chunks;
    }

    @Override
    public CompatibleBitmap cropBitmap(int x, int y, int width, int height) {
        // getSubimage shares the source raster and throws RasterFormatException when the region
        // falls outside the image; drawing it into a new image makes an independent copy.
        BufferedImage crop = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = crop.createGraphics();
        graphics.drawImage(image.getSubimage(x, y, width, height), 0, 0, null);
        graphics.dispose();
        return new WinBitmap(crop);
    }
}
