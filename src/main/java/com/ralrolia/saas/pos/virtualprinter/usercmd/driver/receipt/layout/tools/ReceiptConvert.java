/*
 * Converts a ReceiptCellStyleDesc into the values a receipt cell style needs. Each converter
 * substitutes a default when the description is null or a field is out of range. cellStyle
 * combines these converters into one ReceiptCellStyle, and getReceiptCellStyleKey turns a
 * ReceiptCellStyle into a string that identifies its layout and look.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;

import java.io.File;

public class ReceiptConvert {

    /**
     * A null description gives font size 24. Any other size is passed through unchecked, so zero
     * or negative values reach the caller.
     */
    public static int textFontSize(ReceiptCellStyleDesc style) {
        if (style == null) {
            return 24;
        }
        return style.getFontSize();
    }

    /**
     * Scales below 1, such as 0 or -2, become 1, so the result is always at least 1. The Y scale
     * below follows the same rule.
     */
    public static int textFontXScale(ReceiptCellStyleDesc style) {
        if (style == null || style.getXScale() < 1) {
            return 1;
        }
        return style.getXScale();
    }

    public static int textFontYScale(ReceiptCellStyleDesc style) {
        if (style == null || style.getYScale() < 1) {
            return 1;
        }
        return style.getYScale();
    }

    public static boolean textIsBold(ReceiptCellStyleDesc style) {
        if (style == null) {
            return false;
        }
        return style.getBold() == (byte) 1;
    }

    /**
     * Returns the path only when it names an existing regular file. Null, blank, missing and
     * directory paths all give an empty string.
     */
    public static String fontFilePath(ReceiptCellStyleDesc style) {
        if (style == null) {
            return "";
        }
        String fontPath = style.getFontPath();
        if (fontPath == null || fontPath.isEmpty()) {
            return "";
        } else {
            File file = new File(fontPath);
            if (file.exists() && file.isFile()) {
                return file.getPath();
            } else {
                return "";
            }
        }
    }

    // 1 = left, 2 = center, 3 = right; anything else falls back to left
    public static int align(ReceiptCellStyleDesc style) {
        if (style == null) {
            return 1;
        }
        switch (style.getAlign()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return 1;
    }

    /**
     * With a null description, align is 1, size is 24, both scales are 1, every flag is false and
     * the font path is empty. Two constructor slots are always 0.
     */
    public static ReceiptCellStyle cellStyle(ReceiptCellStyleDesc style) {
        return new ReceiptCellStyle(
                align(style),
                textFontSize(style),
                textFontXScale(style),
                textFontYScale(style),
                style != null && style.getReverseColor() == (byte) 1,
                style != null && style.getBold() == (byte) 1,
                style != null && style.getUnderline() == (byte) 1,
                0,
                0,
                fontFilePath(style)
        );
    }

    /**
     * Joins the fields with underscores. For example, align 2, font 24, scales 1 and 1, bold only,
     * char space 0 and color 0 give 2_24_1_1_false_true_false_0_0. The font path is not part of
     * the key.
     */
    public static String getReceiptCellStyleKey(ReceiptCellStyle style) {
        return style.getAlign() + "_" + style.getFont() +
                "_" + style.getXScale() + "_" + style.getYScale() +
                "_" + style.isWhite() + "_" + style.isBold() +
                "_" + style.isUnderline() + "_" + style.getCharSpace() + "_" + style.getColor();
    }

}
