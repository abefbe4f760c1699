package com.ralrolia.saas.pos.virtualprinter.usercmd.basic;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.color.ColorUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt.EscCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt.EscEnums;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a bitmap to printer data. A dot is black when its weighted gray value (0.2989 R +
 * 0.5870 G + 0.1140 B, clamped to 0..255) is at most 127. A null bitmap gives an empty array.
 */
public class UserGraphCmdUtils {
    private static final byte[] EMPTY_BYTES = {};

    /**
     * ESC * sends the image in horizontal bands. Modes 0 and 1 use 8-dot bands (1 byte per
     * column), and modes 32 and 33 use 24-dot bands (3 bytes per column). Any other mode throws.
     * Each band gets its own prefix and a line feed. For example, a 100x30 image in mode 33 gives
     * 2 bands of 300 data bytes each.
     */
    public static byte[] toEscSelectBitmapMode(CompatibleBitmap bitmap, @EscEnums.EscBitmapModel int mode) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        int yDot;
        switch (mode) {
            case 0:
            case 1:
                yDot = 8;
                break;

            case 32:
            case 33:
                yDot = 24;
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        List<byte[]> bytesList = new ArrayList<>();

        // Width is written low byte first: 384 dots gives 128, 1. The same prefix array is reused
        // for every band.
        byte[] bitmapCmdPrefix = new byte[]{
                // ESC *: Select bit-image mode.
                27, '*',
                // Dot density
                (byte)mode,
                // Number of dots in horizontal direction
                (byte)(btWidth % 256), (byte)(btWidth / 256),
        };

        // Expands to ensure image data be the integral multiple of yDot.
        int extendedHeight = (btHeight + yDot - 1) / yDot * yDot;

        for (int h = 0; h < extendedHeight / yDot; h++) {
            // Require (btWidth * yDot / 8) bytes of image data.
            byte[] bitmapCmd = new byte[btWidth * yDot / 8];

            for (int w = 0; w < btWidth; w++) {
                for (int y = 0; y < yDot; y++) {
                    // Break on height is exceeding.
                    if (h * yDot + y >= btHeight) {
                        // Rows below the image stay 0, so the last band is padded with white.
                        break;
                    }

                    int rgb = bitmap.getRGB(w, h * yDot + y);
                    int r = ColorUtils.red(rgb);
                    int g = ColorUtils.green(rgb);
                    int b = ColorUtils.blue(rgb);

                    // Each column takes yDot/8 bytes in a row, top to bottom. With yDot 24, w = 2
                    // and y = 10, the index is 1 + 6 = 7.
                    int cmdIndex = y / 8 + w * yDot / 8;

                    int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                    grayValue = Math.min(Math.max(grayValue, 0), 255);
                    boolean isWhite = grayValue > 0x7F;
                    // Each bit is set at most once per byte, so += acts as OR. Bit 7 gives (byte)
                    // -128, which still lands in range.
                    if (!isWhite) {
                        // Dark dot: set its bit, most significant bit on top.
                        bitmapCmd[cmdIndex] += (byte) (1 << (7 - y % 8));
                    }
                }
            }

            bytesList.add(bitmapCmdPrefix);
            bytesList.add(bitmapCmd);
            bytesList.add(EscCommand.printAndFeedLine());
        }

        return CmdUtils.byteMerger(bytesList);
    }

    /**
     * Pads each row of image data to a multiple of 8 dots (bit format).
     *
     * @param bitmap compatible bitmap
     */
    public static byte[] toEscRasterBitmap(CompatibleBitmap bitmap, @EscEnums.EscRasterBitmap int mode) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:

            case 48:
            case 49:
            case 50:
            case 51:
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        // Lengths of each row of image data shall be multiples of 8 (bit format), 1 byte
        int extendedWidth = (btWidth + 7) / 8 * 8;

        List<byte[]> bytesList = new ArrayList<>();

        byte[] bitmapCmdPrefix = new byte[]{
                // GS v 0: Print raster bit-image.
                29, 'v',
                // Subcode: 0
                '0',
                // mode
                (byte) mode,
                // Number of horizontal data bytes
                (byte) ((extendedWidth / 8) % 256), (byte) ((extendedWidth / 8) / 256),
                // Number of vertical dots
                (byte) (btHeight % 256), (byte) (btHeight / 256),
        };

        // Padding bits are never set, so the padding prints white.
        byte[] bitmapCmd = new byte[extendedWidth / 8 * btHeight];

        for (int h = 0; h < btHeight; h++) {
            for (int w = 0; w < extendedWidth; w++) {
                // Break on width is exceeding.
                if (w >= btWidth) {
                    break;
                }

                int rgb = bitmap.getRGB(w, h);
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                int cmdIndex = h * extendedWidth / 8 + w / 8;

                int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                grayValue = Math.min(Math.max(grayValue, 0), 0xFF);
                boolean isWhite = grayValue > 0x7F;

                // Dark dot: set its bit, most significant bit on the left.
                if (!isWhite) {
                    bitmapCmd[cmdIndex] += (byte)(1 << (7 - w % 8));
                }
            }
        }

        bytesList.add(bitmapCmdPrefix);
        bytesList.add(bitmapCmd);

        return CmdUtils.byteMerger(bytesList);
    }

    /**
     * Pads each row of image data to a multiple of 8 dots (bit format) and splits the image
     * into chunks of heightNeedPrint rows when that is smaller than the bitmap height.
     *
     * @param bitmap compatible bitmap
     */
    public static byte[] toEscRasterBitmap(CompatibleBitmap bitmap, @EscEnums.EscRasterBitmap int mode, int heightNeedPrint) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:

            case 48:
            case 49:
            case 50:
            case 51:
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + mode);
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        // Lengths of each row of image data shall be multiples of 8 (bit format), 1 byte
        int extendedWidth = (btWidth + 7) / 8 * 8;
        int heightInCmd;
        if(heightNeedPrint != 0 && heightNeedPrint < btHeight) {
            heightInCmd = heightNeedPrint;
        } else {
            heightInCmd = btHeight;
        }

        List<byte[]> bytesList = new ArrayList<>();

        byte[] bitmapCmdPrefix = new byte[]{
                // GS v 0: Print raster bit-image.
                29, 'v',
                // Subcode: 0
                '0',
                // mode: always normal
                0,
                // Number of horizontal data bytes
                (byte) ((extendedWidth / 8) % 256), (byte) ((extendedWidth / 8) / 256),
                // Number of vertical dots per chunk
                (byte) (heightInCmd % 256), (byte) (heightInCmd / 256),
        };

        int heightFinished = 0;
        byte[] bitmapCmd = new byte[extendedWidth / 8 * heightInCmd];

        for (int h = 0; h < btHeight; h++) {
            for (int w = 0; w < extendedWidth; w++) {
                // Break on width is exceeding.
                if (w >= btWidth) {
                    break;
                }

                int rgb = bitmap.getRGB(w, h);
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                // The row inside the current chunk.
                int cmdIndex = (h - heightFinished) * extendedWidth / 8 + w / 8;

                int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                grayValue = Math.min(Math.max(grayValue, 0), 0xFF);
                boolean isWhite = grayValue > 0x7F;

                // Dark dot: set its bit, most significant bit on the left.
                if (!isWhite) {
                    bitmapCmd[cmdIndex] += (byte)(1 << (7 - w % 8));
                }
            }

            if ((h + 1) % heightInCmd == 0) {
                heightFinished += heightInCmd;
                bytesList.add(bitmapCmdPrefix);
                bytesList.add(bitmapCmd);
                // A fresh buffer lets the next chunk start all white. The prefix array is shared
                // by every chunk.
                bitmapCmd = new byte[extendedWidth / 8 * heightInCmd];
            }
        }

        // Remaining rows of the last, incomplete chunk.
        if (heightFinished < btHeight) {
            bytesList.add(bitmapCmdPrefix);
            bytesList.add(bitmapCmd);
        }

        return CmdUtils.byteMerger(bytesList);
    }

    /**
     * Ranks of image data shall be multiples of 8 (bit format)，
     *
     * @param bitmap compatible bitmap
     */
    public static byte[] toEscDefinedFlashBitmap(CompatibleBitmap bitmap) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        // Height of image data shall be a multiple of 8 (bit format), 1 byte
        int extendedHeight = (btHeight + 7) / 8 * 8;

        byte[] bitmapCmdPrefix = new byte[]{
                // Horizontal size in units of 8 dots (2 bytes)
                (byte) (((btWidth + 7) / 8) % 256), (byte) (((btWidth + 7) / 8) / 256),
                // Vertical size in units of 8 dots (2 bytes)
                (byte) ((extendedHeight / 8) % 256), (byte) ((btHeight / 8) / 256),
        };

        byte[] bitmapCmd = new byte[(btWidth + 7) / 8 * extendedHeight];

        for (int h = 0; h < extendedHeight; h++) {
            for (int w = 0; w < btWidth; w++) {
                // Break on height is exceeding.
                if (h >= btHeight) {
                    break;
                }

                int rgb = bitmap.getRGB(w, h);
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                int cmdIndex = h / 8 + w * extendedHeight / 8;

                int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                grayValue = Math.min(Math.max(grayValue, 0), 0xFF);
                boolean isWhite = grayValue > 0x7F;

                // Dark dot: set its bit, most significant bit on top.
                if (!isWhite) {
                    bitmapCmd[cmdIndex] += (byte)(1 << (7 - h % 8));
                }
            }
        }

        return CmdUtils.byteMerger(bitmapCmdPrefix, bitmapCmd);
    }

    /**
     * Same column layout as above, behind a GS * prefix whose sizes are one byte each, so values
     * above 255 units wrap modulo 256.
     */
    public static byte[] toEscDefinedDownloadBitmap(CompatibleBitmap bitmap) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        // Height of image data shall be a multiple of 8 (bit format), 1 byte
        int extendedHeight = (btHeight + 7) / 8 * 8;

        byte[] bitmapCmdPrefix = new byte[]{
                // GS *: Define downloaded bit image.
                29, '*',
                // Horizontal size in units of 8 dots (1 byte)
                (byte) (((btWidth + 7) / 8) % 256),
                // Vertical size in units of 8 dots (1 byte)
                (byte) ((extendedHeight / 8) % 256),
        };

        byte[] bitmapCmd = new byte[(btWidth + 7) / 8 * extendedHeight];

        for (int h = 0; h < extendedHeight; h++) {
            for (int w = 0; w < btWidth; w++) {
                // Break on height is exceeding.
                if (h >= btHeight) {
                    break;
                }

                int rgb = bitmap.getRGB(w, h);
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                int cmdIndex = h / 8 + w * extendedHeight / 8;

                int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                grayValue = Math.min(Math.max(grayValue, 0), 255);
                boolean isWhite = grayValue > 127;

                // Dark dot: set its bit, most significant bit on top.
                if (!isWhite) {
                    bitmapCmd[cmdIndex] += (byte)(1 << (7 - h % 8));
                }
            }
        }

        return CmdUtils.byteMerger(bitmapCmdPrefix, bitmapCmd);
    }

    /**
     * Pads each row to a multiple of 8 dots (bit format); padding and white dots are set to 1.
     *
     * @param bitmap compatible bitmap
     */
    public static byte[] toLabelBitmap(CompatibleBitmap bitmap) {
        if (bitmap == null) {
            return EMPTY_BYTES;
        }

        int btWidth = bitmap.getWidth();
        int btHeight = bitmap.getHeight();

        // Lengths of each row of image data shall be multiples of 8 (bit format), 1 byte
        int extendedWidth = (btWidth + 7) / 8 * 8;

        byte[] bitmapCmd = new byte[extendedWidth / 8 * btHeight];

        for (int h = 0; h < btHeight; h++) {
            for (int w = 0; w < extendedWidth; w++) {
                int cmdIndex = h * (extendedWidth / 8) + w / 8;

                // Padding bits are set to 1 so they print white.
                if (w >= btWidth) {
                    bitmapCmd[cmdIndex] |= (byte)(1 << (7 - w % 8));
                    continue;
                }

                int rgb = bitmap.getRGB(w, h);
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                int grayValue = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);
                grayValue = Math.min(Math.max(grayValue, 0), 255);
                boolean isWhite = grayValue > 127;

                if (isWhite) {
                    bitmapCmd[cmdIndex] |= (byte)(1 << (7 - w % 8));
                }
            }
        }

        return bitmapCmd;
    }
}
