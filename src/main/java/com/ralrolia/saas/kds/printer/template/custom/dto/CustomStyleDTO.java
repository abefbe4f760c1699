package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.Data;

/**
 * 自定义单据样式dto
 */
@Data
public class CustomStyleDTO {

    /**
     * 文字排版：0，左对齐；1，中间；2，右对齐
     */
    private int align;

    /**
     * 字体大小：0-5；0，1倍高宽；1，2倍高 1倍宽；2，1倍高 2倍宽；3，2倍高宽；4，3倍高宽；5，4倍高宽
     */
    private int fontSize;

    /**
     * 字体权重：1，正常字重；2，加粗字重；3，超级加粗字重
     */
    private int fontWeight;

    /**
     * 文字横向倍数缩放
     */
    private int xScale = 1;

    /**
     * 文字纵向倍数缩放
     */
    private int yScale = 1;

    /**
     * 行内打印填充策略，默认 zip_strategy
     */
    private String fillingStrategy = "zip_strategy";

    /**
     * 布局扩展方向，默认 vertical_down
     */
    private String layoutExtendOrientation = "vertical_down";

}
