/*
 * Mutable description of one area: its id, name and sort order, and the dish categories or SKUs it
 * covers.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates the accessors; the primitive refAllDishCategory defaults to false and gets an
 * isRefAllDishCategory getter.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AreaDTO{

    /**
     * 区域id
     */
    private Long id;

    /**
     * 区域名字
     */
    private String areaName;

    /**
     * 排序号
     */
    private Integer sort;

    /**
     * 选择全部菜品类目
     */
    private boolean refAllDishCategory;

    /**
     * 菜品映射方式
     */
    private String dishMappingType;

    /**
     * 商品类目
     */
    private List<String> dishCategory;

    /**
     * 指定菜品
     */
    private List<String> dishSkuIds;

    /**
     * 关联指定菜品售卖规则
     */
    private String dishSaleRule;
}
