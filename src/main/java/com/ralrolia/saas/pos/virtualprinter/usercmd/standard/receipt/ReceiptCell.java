package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 单个小票的列 Cell
 * <p>
 * 单行小票 receiptRow -> N个ReceiptCell(单元格)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ReceiptCell {

    /**
     * 列类型
     * 0:图片
     * 1:文本
     */
    private int cellType;

    /**
     * 列样式
     */
    private ReceiptCellStyle style;

    /**
     * 列内容，图片时为图片bytes
     */
    private Object content;

    /**
     * 列中文本/内容的宽度：根据style和content一起计算出来
     */
    private double contentWidth;

    /**
     * 列宽
     */
    private double cellWidth;

    /**
     * 列高
     */
    private double cellHeight;
}
