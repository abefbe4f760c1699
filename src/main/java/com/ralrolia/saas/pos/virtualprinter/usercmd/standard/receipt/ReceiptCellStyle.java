package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票/快递单等的列-样式
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ReceiptCellStyle {

    /**
     * 对齐方式
     * 0:居左
     * 1:居中
     * 2:居右
     */
    private int align;
    /**
     * 字号
     * 8－72
     */
    private int font = 24;
    /**
     * 横向放大倍数
     * 缺省为1
     */
    private int xScale = 1;
    /**
     * 纵向放大倍数
     * 缺省为1
     */
    private int yScale = 1;
    /**
     * 是否反色
     */
    private boolean isWhite = false;
    /**
     * 是否粗体
     */
    private boolean isBold = false;
    /**
     * 是否下划线
     */
    private boolean underline = false;
    /**
     * 字间距
     * 0,缺省字间距
     */
    private int charSpace = 0;
    /**
     * 当前语句颜色
     * 0:黑色
     * 1:红色
     */
    private int color = 0;
    /**
     * 当前语句使用的字体路径
     */
    private String fontPath;

}
