/*
 * One item to strike: its order item id and how many units.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class StrokeItemModel {

    /**
     * 订单明细id
     */
    private String orderItemId;

    /**
     * 划菜数量
     */
    private BigDecimal itemNum;

}
