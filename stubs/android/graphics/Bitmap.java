// Stand-in for the Android framework's android.graphics.Bitmap (the framework is not on a JVM):
// only the members the virtual printer calls, backed by a java.awt BufferedImage.
package android.graphics;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Bitmap {

    public enum Config {
        ARGB_8888,
        RGB_565
    }

    private BufferedImage image;

    private final Config config;

    private Bitmap(BufferedImage image, Config config) {
        this.image = image;
        this.config = config;
    }

    BufferedImage getImage() {
        return image;
    }

    public static Bitmap createBitmap(int width, int height, Config config) {
        // An RGB_565 bitmap keeps 8 bits per channel in a TYPE_INT_RGB image here, unlike Android,
        // which stores 5-6-5 bits, so colours read back lose their low bits.
        int type = config == Config.ARGB_8888 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
        return new Bitmap(new BufferedImage(width, height, type), config);
    }

    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height) {
        BufferedImage copy = new BufferedImage(width, height, source.image.getType());
        Graphics2D g = copy.createGraphics();
        g.drawImage(source.image.getSubimage(x, y, width, height), 0, 0, null);
        g.dispose();
        return new Bitmap(copy, source.config);
    }

    public static Bitmap createScaledBitmap(Bitmap source, int dstWidth, int dstHeight, boolean filter) {
        BufferedImage scaled = new BufferedImage(dstWidth, dstHeight, source.image.getType());
        Graphics2D g = scaled.createGraphics();
        if (filter) {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        }
        g.drawImage(source.image, 0, 0, dstWidth, dstHeight, null);
        g.dispose();
        return new Bitmap(scaled, source.config);
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public int getPixel(int x, int y) {
        return image.getRGB(x, y);
    }

    public void getPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height) {
        image.getRGB(x, y, width, height, pixels, offset, stride);
    }

    public void setPixel(int x, int y, int color) {
        image.setRGB(x, y, color);
    }

    public void setPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height) {
        image.setRGB(x, y, width, height, pixels, offset, stride);
    }

    public int getByteCount() {
        return getWidth() * getHeight() * (config == Config.RGB_565 ? 2 : 4);
    }

    /** Copies the pixels in the bitmap's own layout: 16-bit RGB 565, or RGBA bytes for ARGB_8888. */
    public void copyPixelsToBuffer(Buffer dst) {
        // Only a ByteBuffer is accepted. The RGB 565 shorts follow the buffer's byte order, which
        // is big-endian unless set. ARGB_8888 colour bytes are written unpremultiplied. Android
        // copies its native, premultiplied pixels.
        ByteBuffer out = (ByteBuffer) dst;
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                int argb = image.getRGB(x, y);
                int r = (argb >> 16) & 0xFF;
                int g = (argb >> 8) & 0xFF;
                int b = argb & 0xFF;
                if (config == Config.RGB_565) {
                    out.putShort((short) (((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3)));
                } else {
                    out.put((byte) r).put((byte) g).put((byte) b).put((byte) (argb >>> 24));
                }
            }
        }
    }

    public void recycle() {
        // Only flushes; the pixels stay readable, unlike Android, where reading a recycled bitmap
        // throws IllegalStateException.
        image.flush();
    }
}
