package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.Data;

/**
 * 自定义单据行内的cell
 */
@Data
public class CustomCellDTO {

    /**
     * cell类型，见 CellTypeEnum
     */
    private int type;

    /**
     * 标签
     */
    private String name;

    /**
     * 标题，标签为空时使用
     */
    private String title;

    /**
     * cell内容
     */
    private String data;

    /**
     * 参数（分隔符的填充字符等）
     */
    private String param;

    /**
     * 该cell显示条件
     */
    private String visible;

    /**
     * 列所占百分比
     */
    private int percent;

    /**
     * 样式
     */
    private CustomStyleDTO style;

    /**
     * 图片/二维码宽度
     */
    private int with;

    /**
     * 图片/二维码高度
     */
    private int height;
}
