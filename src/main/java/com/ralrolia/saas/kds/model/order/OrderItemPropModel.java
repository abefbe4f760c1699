/*
 * One attribute attached to an order item (type, code, name, quantity and unit), with a Y/N
 * single-buy flag; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 订单项属性
 */
@Data
public class OrderItemPropModel {
    // 关联商品Id
    private String attachOrderItemId;
    private String propType;
    private String propCode;
    private String propName;
    // 数量
    private BigDecimal propNum;
    /**
     * 单位ID
     */
    private String unitId;
    /**
     * 单位描述
     */
    private String unitName;
    /**
     * 单位编码
     */
    private String unitCode;
    /**
     * 单品购标识 Y是 N否
     */
    private String singleBuy;
}
