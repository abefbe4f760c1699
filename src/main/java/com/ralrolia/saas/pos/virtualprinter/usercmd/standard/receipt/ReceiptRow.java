/*
 * Models one receipt row as margins, a configured line spacing and its cells, and derives the
 * row's size from them: width adds both margins to every cell width, and height takes the tallest
 * cell plus the spacing from getActualLineSpace.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import cn.hutool.core.collection.CollectionUtil;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 单张小票/快递 ROW -> N个ReceiptCell(单元格)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ReceiptRow {

    /**
     * 当前行Id
     */
    private int id;

    /**
     * 打印模式
     * 0:水平打印
     * 1:旋转90度
     */
    private int rowPrintMode;

    /**
     * 首边距
     */
    private double startMargin;

    /**
     * 尾边距
     */
    private double endMargin;

    /**
     * 用户配置的行间距
     */
    private double configLineSpace = 6;

    /**
     * 一行里面的单元格
     */
    private List<ReceiptCell> cellList;


    /**
     * 获取当前行的实际内容宽度：首尾边距加各列宽
     */
    public double getRowContentWidth() {
        double width = this.startMargin + this.endMargin;
        // With a null cell list only the margins count, so margins of 5 and 5 give 10.
        if (this.cellList == null) {
            return width;
        }
        for (ReceiptCell receiptCell : this.cellList) {
            width += receiptCell.getCellWidth();
        }
        return width;
    }

    /**
     * 获取当前行的实际内容高度：最高列的高度加行间距，无内容时为0
     */
    public double getRowContentHeight() {
        if(CollectionUtil.isEmpty(cellList)){
            return 0;
        }
        double height = 0;
        for (ReceiptCell receiptCell : this.cellList) {
            height = Math.max(height, receiptCell.getCellHeight());
        }
        // When every cell has zero height, no line spacing is added and the row takes no height; a
        // tallest cell of 24 with the default spacing of 6 gives 30.
        if (height == 0) {
            return 0;
        }
        return height + this.getActualLineSpace();
    }

    /**
     * 返回行间距 = 用户配置的行间距
     */
    public double getActualLineSpace() {
        return configLineSpace;
    }


}
