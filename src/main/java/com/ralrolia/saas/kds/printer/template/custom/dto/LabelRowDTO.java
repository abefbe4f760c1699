/*
 * One label row: its type, content, visibility condition and style, placed by an x and y position
 * with a width and height.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.Data;

/**
 * 标签行，坐标和尺寸按 40 x 30 的模版布局
 */
@Data
public class LabelRowDTO {

    /**
     * 行类型
     */
    private String type;

    /**
     * 行内容
     */
    private String content;

    /**
     * 该行显示条件
     */
    private String visible;

    private int xPosition;

    private int yPosition;

    private int width;

    private int height;

    /**
     * 样式
     */
    private CustomStyleDTO style;
}
