/*
 * Builds ESC/POS receipt printer commands as small fixed byte arrays. Each is a control byte (ESC,
 * FS or GS), a letter, and usually one parameter byte. Nothing is sent or joined here; callers
 * concatenate the arrays in print order. A mode command stays in effect on the printer until it is
 * changed or reset by initializePrinter.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt;

/**
 * ESC/POS receipt printer commands, each returned as its own byte array.
 */
public class EscCommand {

    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    /**
     * ESC @: clears the print buffer and resets the modes to their power-on values.
     */
    public static byte[] initializePrinter() {
        return new byte[]{ESC, '@'};
    }

    /**
     * LF: prints the buffer and feeds one line.
     */
    public static byte[] printAndFeedLine() {
        return new byte[]{LF};
    }

    /**
     * ESC a n: 0 left, 1 center, 2 right ({@link EscEnums.Align}).
     */
    public static byte[] selectAlignment(@EscEnums.Align int align) {
        // The int is cast to a byte, so only its low eight bits are sent; 258 would send 2.
        return new byte[]{ESC, 'a', (byte) align};
    }

    /**
     * FS ! n: Chinese character mode (bit 2 double width, bit 3 double height, bit 7 underline).
     */
    public static byte[] setChineseCharacterModel(int model) {
        return new byte[]{FS, '!', (byte) model};
    }

    /**
     * ESC ! n: print mode (bit 3 bold, bit 4 double height, bit 5 double width, bit 7 underline).
     */
    public static byte[] selectPrintModel(int model) {
        // For example, 0x38 = 8 + 16 + 32 turns on bold, double height and double width together.
        return new byte[]{ESC, '!', (byte) model};
    }

    /**
     * ESC E n: bold on when the lowest bit of n is 1.
     */
    public static byte[] selectOrCancelBoldModel(int n) {
        return new byte[]{ESC, 'E', (byte) n};
    }

    /**
     * ESC r n: 0 the first (black) color, 1 the second (red) color.
     */
    public static byte[] selectPinPrintColor(int n) {
        return new byte[]{ESC, 'r', (byte) n};
    }

    /**
     * GS ! n: character size, bits 0-3 height times minus one, bits 4-7 width times minus one.
     */
    public static byte[] selectCharacterSize(int n) {
        // For example, 0x11 gives double width and double height, and 0x00 gives normal size.
        return new byte[]{GS, '!', (byte) n};
    }

    /**
     * ESC - n: 0 underline off, 1 one dot, 2 two dots thick.
     */
    public static byte[] selectOrCancelUnderlineModel(int n) {
        return new byte[]{ESC, '-', (byte) n};
    }

    /**
     * GS B n: white-on-black printing on when the lowest bit of n is 1.
     */
    public static byte[] selectOrCancelInvertPrintModel(int n) {
        return new byte[]{GS, 'B', (byte) n};
    }
}
