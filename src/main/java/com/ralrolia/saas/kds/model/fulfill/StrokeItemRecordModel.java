/*
 * Flat, mutable record of one stroked dish: names, quantity, flags, remarks, time, batch, detail
 * steps and joined item ids. StrokeItemResultModel collects these in strokeItemRecords. No field
 * has a default, so every field stays null until it is set.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Setter
@Getter
public class StrokeItemRecordModel {

    private String kitchenOrderId;

    private String fulfillCode;

    private String spuName;

    private String unitName;

    /**
     * 出品数量
     */
    private BigDecimal strokeNum;

    /**
     * 称重标记
     */
    private String weighDishFlag;

    /**
     * 属性
     */
    private String attachProp;

    /**
     * 加料加味
     */
    private String addSpice;

    /**
     * 备注
     */
    private String remark;

    /**
     * 出品时间
     */
    private Long strokeTime;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 划菜所在的批次名称
     */
    private String batchNote;

    /**
     * 详细作业信息
     */
    private List<StrokeItemDetailModel> strokeItemDetailRecord;

    /**
     * 子项划菜信息(组合下子项加的数据)
     */
    private List<String> joinItemIds;

}
