package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import lombok.Data;

/**
 * 标签行样式
 */
@Data
public class LabelRowStyle {

    /**
     * 字符旋转的角度
     * 0:不旋转
     * 90:旋转90度
     * 180:旋转180度
     * 270:旋转270度
     */
    private int rotation;
    /**
     * 字号
     * 8－72
     */
    private int fontSize = 24;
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
    private boolean reverseColor;
    /**
     * 是否粗体
     */
    private boolean bold;
    /**
     * 是否下划线
     */
    private boolean underline;
}
