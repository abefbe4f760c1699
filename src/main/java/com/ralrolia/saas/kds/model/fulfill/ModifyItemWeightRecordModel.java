/*
 * Records a weight change on one order item as its old and new BigDecimal values. The accessors
 * are written by hand, and toString also includes BaseModel's output.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * With callSuper true, the generated string puts the superclass toString result, as super=...,
 * ahead of the three fields.
 */
@ToString(callSuper = true)
public class ModifyItemWeightRecordModel extends BaseModel {

    private OrderItemModel orderItemModel;
    // 旧重量
    private BigDecimal oldNum;
    // 新重量
    private BigDecimal newNum;

    public void setOrderItemModel(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

    public void setOldNum(BigDecimal oldNum) {
        this.oldNum = oldNum;
    }

    public void setNewNum(BigDecimal newNum) {
        this.newNum = newNum;
    }

    public OrderItemModel getOrderItemModel() {
        return orderItemModel;
    }

    public BigDecimal getOldNum() {
        return oldNum;
    }

    public BigDecimal getNewNum() {
        return newNum;
    }
}
