/*
 * Carries the target area, table and meal code for moving an order to another table, on top of the
 * shared operate base fields.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChangeTableModel extends OrderOperateBaseModel {
    private String orderId;

    private String orderNo;

    private String areaId;

    private String areaName;

    private String tableId;

    private String tableName;

    private String mealCode;

    private Integer togetherTableNum;

    /**
     * Marked not to serialize, so the loaded order can be passed along in memory but is left out
     * of fastjson output.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
}
