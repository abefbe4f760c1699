/*
 * Holds one stroke record line of a kitchen order as a mutable bean, linking items into a tree of
 * the same type through child lists, join-group siblings and a join parent reference.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including the nested
 * item references.
 */
@Data
public class StrokeRecordItemModel {
    private String kitchenOrderId;
    private String orderId;
    private String orderItemId;
    private String taskFlowDetailId;
    private String fulfillCode;
    private String spuName;
    private String unitName;
    /**
     * BigDecimal keeps fractional quantities exact, without binary floating-point rounding.
     */
    private BigDecimal strokeNum;
    private String weighDishFlag;
    private String attachProp;
    private String addSpice;
    private String refundAddSpice;
    private String remark;
    private Date strokeTime;
    private String batchNote;
    private String itemType;
    private BigDecimal singleItemNum;
    private String packName;
    private String joinItemType;
    private Long stallId;
    private String stallName;
    private String userId;
    private String userName;
    /**
     * Boxed Integer lets the sort values stay null when unset instead of defaulting to zero.
     */
    private Integer userSort;
    private Integer sort;
    private String packingBox;
    private String packFlag;
    private String parentId;
    private String mainOrderItemId;
    private BigDecimal itemNum;
    private String orderRemark;
    private Integer dinersNum;
    private String batchNo;
    private String batchSeqNo;
    private Date itemCreateTime;
    private String orderType;
    private String recordId;

    /**
     * 本菜品对应的所有划菜子菜品
     */
    private List<StrokeRecordItemModel> subStrokeItems;

    /**
     * 本[划菜子菜品]所在拼菜组中的其他[划菜子菜品]
     */
    private List<StrokeRecordItemModel> joinItems;

    /**
     * 本[拼菜子菜品]的父节点
     */
    private StrokeRecordItemModel joinParentItem;

}
