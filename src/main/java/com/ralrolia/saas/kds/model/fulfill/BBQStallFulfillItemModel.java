/*
 * Describes one stall's fulfillment view: stall and lane identity, a sort key, a total count,
 * categories and BBQ fulfillment items.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * fulfillCount starts at zero so adding to it needs no null check, while both lists start null.
 */
@Data
public class BBQStallFulfillItemModel {
    /**
     * 档口
     */
    private Long stallId;
    private String stallName;
    /**
     * 所属车道
     */
    private String laneId;
    private String laneName;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 总出餐
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;
    /**
     * 类目列表
     */
    private List<CategoryModel> categoryList;
    /**
     * 出餐商品
     */
    private List<BBQFulfillItemModel> fulfillItems;

}
