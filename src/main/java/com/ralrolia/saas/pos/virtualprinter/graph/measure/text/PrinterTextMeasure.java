/*
 * Estimates text size in printer units without any font. Each character counts as one width unit,
 * or two when its UTF-8 encoding takes more than one byte. Each unit is 12 wide and a line is 31
 * high, scaled by the integer factors.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.nio.charset.StandardCharsets;

public class PrinterTextMeasure {
    /**
     * 使用标准的二进制打印机进行内容宽度及高度的测量，
     * 可以处理中英混合文字的字符宽度问题，横纵缩放尺寸问题
     */
    public static MeasureSpace measureText(String content, int widthFactor, int heightFactor, boolean boldFont) throws Exception {
        if (content == null) {
            return MeasureSpace.EMPTY;
        }
        int contentWidthSize = 0;
        int contentHeightSize = 31;

        //逐字测量文字占用的空间，需要考虑中文字方块占用两英文字符的位置
        for (int i = 0; i < content.length(); i++) {
            String contentChar = content.substring(i, i + 1);
            int byteCount = contentChar.getBytes(StandardCharsets.UTF_8).length;
            // Example: "a中" with widthFactor 1 gives 1 + 2 = 3 units, so 36 wide; heightFactor 2
            // gives 62 high.
            if (byteCount > 1) {
                contentWidthSize = contentWidthSize + 2 * widthFactor;
            } else {
                contentWidthSize = contentWidthSize + widthFactor;
            }
        }

        //按照标准内容文字宽度 12
        return new MeasureSpace(contentWidthSize * 12, contentHeightSize * heightFactor);
    }

}
