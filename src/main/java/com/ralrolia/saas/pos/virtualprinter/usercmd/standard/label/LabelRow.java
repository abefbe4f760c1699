/*
 * Holds a row after layout, ready to be turned into printer commands. content is typed Object, so
 * readers cast it according to type.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import lombok.Data;

/**
 * One laid-out row of a label. type: 1 text, 2 bitmap, 3 image resource, 4 QR code, 5 bar code,
 * 6 box, 7 divider. content is a String, or a CompatibleBitmap for type 2.
 */
@Data
public class LabelRow {

    private int xPosition;
    private int yPosition;
    private int width;
    private int height;
    private int type;
    private Object content;
    private LabelRowStyle style;
}
