/*
 * Groups sets of int codes as constants inside nested annotation types, where each constant is
 * implicitly public static final. Two of these types also carry targets, so they can be placed on
 * fields, methods or parameters.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public interface StandardEnumConstant {
    /**
     * The values are 1, 2 and 3, so RIGHT (0b11) equals LEFT | CENTER. These are distinct codes
     * compared by equality, not bit flags to combine.
     */
    @interface CellAlign {
        int LEFT = 0b00000001;
        int CENTER = 0b00000010;
        int RIGHT = 0b00000011;
    }

    /**
     * The tens digit gives the horizontal position (1 left, 2 center, 3 right) and the units digit
     * gives the vertical one (1 top, 2 center, 3 bottom); for example, RIGHT_BOTTOM is 33.
     */
    @interface DecorationTextAlign {
        int LEFT_TOP = 11;
        int LEFT_CENTER = 12;
        int LEFT_BOTTOM = 13;
        int CENTER_TOP = 21;
        int CENTER_CENTER = 22;
        int CENTER_BOTTOM = 23;
        int RIGHT_TOP = 31;
        int RIGHT_CENTER = 32;
        int RIGHT_BOTTOM = 33;
    }

    @interface TicketContentType {
        int TEXT = 0x01;
        int BITMAP = 0x02;
        int BITMAP_RES = 0x03;
        int QRCODE = 0x04;
        int BARCODE = 0x05;
        int BOX = 0x06;
        int DIVIDER = 0x07;
    }

    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @interface PrinterKind {
        int RECEIPT = 0x01;
        int LABEL = 0x02;
        int NEEDLE = 0x03;
    }

    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @interface PrinterVendor {
        // OTHER is -1, which keeps it apart from the named vendor codes running from 1 to 13.
        int OTHER = -0b00000001;
        int KRY_POS = 0b00000001;
        int YING_PU_TONG = 0b00000010;
        int JIA_BO = 0b00000011;
        int XIN_YE = 0b00000100;
        int RONG_DA = 0b00000101;
        int ONPOS = 0b00000110;
        int ONPOSMINI = 0b00000111;
        int ONPOSMINI2 = 0b00001000;
        int ONPOS_DP = 0b00001001;
        int EPSON = 0b00001010;
        int SPRETT = 0b00001011;

        int BEI_YANG = 0b00001100;

        int SHANG_MI = 0b00001101;
    }

    @interface RowPrintMode {
        int NORMAL  = 0b00000001;
        int GRAPHICAL = 0b00000010;
    }

    @interface RowPrintStrategyMode {
        int TEXT  = 0b00000001;
        int IMAGE = 0b00000010;
    }
}
