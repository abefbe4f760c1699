/*
 * Printer command parameter values, grouped into constant-only annotation types; fields declared
 * there are implicitly public static final, so each type serves only as a namespace.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt;

public interface EscEnums {
    /**
     * 对齐方式
     */
    @interface Align {
        int LEFT = 0x0;
        /**
         * 0x30 is the ASCII digit '0', so each _2 value equals its partner plus 0x30, the digit
         * form of the same choice.
         */
        int LEFT_2 = 0x30;
        int CENTER = 0x1;
        int CENTER_2 = 0x31;
        int RIGHT = 0x2;
        int RIGHT_2 = 0x32;
    }

    /**
     * 实时状态
     */
    @interface RealtimeStatus {
        int PRINTER_STATUS = 0x1;
        int OFF_LINE_STATUS = 0x30;
        int ERROR_STATUS = 0x3;
        int PAPER_SENSOR_STATUS = 0x31;
    }

    /**
     * 其他状态类型
     */
    @interface OrdinalStatus {
        int PAPER_SENSOR_STATUS = 0x1;
        int PAPER_SENSOR_STATUS_2 = 0x31;
        int MONEY_BOX_STATUS = 0x2;
        int MONEY_BOX_STATUS_2 = 0x32;
    }

    @interface PrinterInfo {
        int VENDOR = 0x42;
        int PRODUCT = 0x43;
    }

    /**
     * 钱箱型号
     */
    @interface MoneyBoxModel {
        int PIN_2 = 0;
        int PIN_5 = 1;
    }

    /**
     * BIT图宽高
     */
    @interface EscBitmapModel {
        int DOT_8_SINGLE_DENSITY = 0;
        int DOT_8_DOUBLE_DENSITY = 1;
        /**
         * Bit 0x20 selects the 24-dot height and bit 0x01 selects double density, so 33 = 32 | 1.
         */
        int DOT_24_SINGLE_DENSITY = 32;
        int DOT_24_DOUBLE_DENSITY = 33;
    }

    /**
     * 打印栅格位图
     */
    @interface EscRasterBitmap {
        int NORMAL = 0b00000000;
        int NORMAL_2 = 0b00110000;
        /**
         * Bit 0 doubles the width and bit 1 doubles the height, so 3 sets both; each _2 form adds
         * 0x30 to its partner.
         */
        int DOUBLE_WIDTH = 0b00000001;
        int DOUBLE_WIDTH_2 = 0b00110001;
        int DOUBLE_HEIGHT = 0b00000010;
        int DOUBLE_HEIGHT_2 = 0b00110010;
        int DOUBLE_WIDTH_HEIGHT = 0b00000011;
        int DOUBLE_WIDTH_HEIGHT_2 = 0b00110011;
    }
}
