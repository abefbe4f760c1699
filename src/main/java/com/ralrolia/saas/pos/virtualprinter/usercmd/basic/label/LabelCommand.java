/*
 * Builds TSPL label printer commands as bytes. Each public method formats one command string and
 * passes it to command, which appends CR LF and encodes it with the charset named by the shared
 * static setting. bitmap is the exception: its header and line end are text, but its raster is raw
 * bytes spliced between them. Nothing is sent from here; callers join the returned arrays, for
 * example with CmdUtils.byteMerger, in the order the printer should receive them.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.color.ColorUtils;

import java.nio.charset.Charset;

/**
 * TSPL label printer commands, one command line each, ended by CR LF. Text is encoded in the
 * charset set last (static, so it applies to every caller).
 */
public class LabelCommand {

    private static final String END = "\r\n";

    /**
     * volatile, so a name set on one thread is seen when other threads encode. An unknown name
     * makes Charset.forName throw on the next command built.
     */
    private static volatile String charsetName = "gbk";

    public static void setCharsetName(String name) {
        charsetName = name;
    }

    public static byte[] sizeByMm(int width, int height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    public static byte[] gapByMm(int gap, int offset) {
        return command("GAP " + gap + " mm," + offset + " mm");
    }

    public static byte[] speed(double speed) {
        return command("SPEED " + number(speed));
    }

    public static byte[] density(int density) {
        return command("DENSITY " + density);
    }

    public static byte[] direction(int direction) {
        return command("DIRECTION " + direction);
    }

    public static byte[] direction(int direction, int mirror) {
        return command("DIRECTION " + direction + "," + mirror);
    }

    public static byte[] shift(int shift) {
        return command("SHIFT " + shift);
    }

    public static byte[] reference(int x, int y) {
        return command("REFERENCE " + x + "," + y);
    }

    public static byte[] cls() {
        return command("CLS");
    }

    /**
     * Prints m label sets, each n copies.
     */
    public static byte[] print(int m, int n) {
        return command("PRINT " + m + "," + n);
    }

    public static byte[] eop() {
        return command("EOP");
    }

    /**
     * font and content go between double quotes unchanged, so content must not contain a double
     * quote; none is escaped.
     */
    public static byte[] text(int x, int y, String font, int rotation, int xMultiplication, int yMultiplication, String content) {
        return command("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMultiplication + "," + yMultiplication
                + ",\"" + content + "\"");
    }

    public static byte[] box(int x, int y, int xEnd, int yEnd, int thickness) {
        return command("BOX " + x + "," + y + "," + xEnd + "," + yEnd + "," + thickness);
    }

    public static byte[] bar(int x, int y, int width, int height) {
        return command("BAR " + x + "," + y + "," + width + "," + height);
    }

    /**
     * BITMAP x,y,width in bytes,height,mode,data: one bit a dot, row after row, a 0 bit printed
     * (dark pixels, grey below 128) and a 1 bit left blank.
     */
    public static byte[] bitmap(int x, int y, int mode, CompatibleBitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes. A width of 10 dots gives (10 + 7) / 8 = 2 bytes, and
        // columns 10 to 15 are padding.
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            // Padding columns count as not dark, so their bits are set to 1 and they print blank.
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < width) {
                    int rgb = bitmap.getRGB(col, row);
                    // Weighted luminance of the pixel; alpha is ignored. For example, pure red
                    // 255,0,0 gives 76, which is below 128 and so dark.
                    int gray = (int) (0.299 * ColorUtils.red(rgb) + 0.587 * ColorUtils.green(rgb) + 0.114 * ColorUtils.blue(rgb));
                    dark = gray < 128;
                }
                if (!dark) {
                    // The array starts all zero, so only light dots need a bit. Bit 7 is the
                    // leftmost dot of each byte: col 9 sets 0x80 >> 1 = 0x40 in byte 1 of its row.
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        // The header ends with a comma and no CR LF; the raster follows it directly, and only then
        // the line end.
        byte[] head = ("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode + ",").getBytes(charset());
        byte[] end = END.getBytes(charset());
        // The three parts are copied in order into one array, so the command is returned as a
        // single block.
        byte[] result = new byte[head.length + data.length + end.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(data, 0, result, head.length, data.length);
        System.arraycopy(end, 0, result, head.length + data.length, end.length);
        return result;
    }

    /**
     * Whole numbers drop the ".0" that String.valueOf(double) would add: 4.0 gives "4", while 1.5
     * stays "1.5".
     */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static byte[] command(String command) {
        return (command + END).getBytes(charset());
    }

    /**
     * Looked up at every call, so a change made through setCharsetName applies to the next command
     * built.
     */
    private static Charset charset() {
        return Charset.forName(charsetName);
    }
}
