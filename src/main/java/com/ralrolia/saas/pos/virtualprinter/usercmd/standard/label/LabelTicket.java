package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import lombok.Data;

import java.util.List;

/**
 * 单个标签 Label -> Ticket -> Row
 * <p>
 * 一个 Ticket 对应一个标签，一个标签中有多行 Row 组成，一行 Row 里面又有多个列 CELL 组成
 */
@Data
public class LabelTicket {

    /**
     * 标签宽度
     */
    private int labelWidth;
    /**
     * 标签高度
     */
    private int labelHeight;
    /**
     * 标签间隙
     */
    private int labelGap;
    /**
     * 打印速度
     * 缺省为4
     */
    private int speed = 4;
    /**
     * 打印方向
     * 1:由右至左
     * 2:由左至右
     * 缺省为1
     */
    private int direction = 1 ;
    /**
     * 偏移距离
     * 缺省为0
     */
    private int shift = 0;
    /**
     * 参考点距离
     */
    private int referenceX = 0;
    /**
     * 参考点距离
     */
    private int referenceY = 0;
    /**
     * 标签行
     */
    private List<LabelRow> rowList;
}
