package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.Data;

/**
 * 自定义单据行
 */
@Data
public class CustomRowDTO {

    /**
     * 行类型：1，行渲染；2，table主行渲染
     */
    private int type;

    /**
     * 行内容
     */
    private String data;

    /**
     * 该行显示条件
     */
    private String visible;

    /**
     * 行内的cell
     */
    private List<CustomCellDTO> cells;

    /**
     * 子行配置
     */
    private List<CustomRowDTO> childRows;
}
