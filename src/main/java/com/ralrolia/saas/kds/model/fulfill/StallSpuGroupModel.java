/*
 * Groups one stall's dishes for display, carrying stall and lane identity, sort values, urging,
 * stroking and serving states, a warning level and a fulfill count beside the list of fulfill
 * items; Lombok generates accessors for every field.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 档口View模型
 */
@Data
public class StallSpuGroupModel {

    /**
     * 档口Id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 档口排序
     */
    private Integer stallSort;

    /**
     * 菜道
     */
    private String laneId;

    private String laneName;

    private Long sortTime;

    private String urgingStatus;

    /**
     * 划菜状态
     */
    private String expeditedState;

    /**
     * 出餐状态
     */
    private String servingStatus;

    private WarnLevelEnum warnLevelEnum;

    /**
     * Public, unlike the other fields, so it can be read directly as well as through accessors.
     */
    public BigDecimal fulfillCount;

    /**
     * 档口菜品完成状态(针对套餐明细而言，告知是否可以划菜)
     */
    private String stallDishFulfillStatus;

    /**
     * 这个部门下面的菜品信息
     */
    private List<FulfillItemModel> spuItems;

    private String mergeStallSpuKey;

}
