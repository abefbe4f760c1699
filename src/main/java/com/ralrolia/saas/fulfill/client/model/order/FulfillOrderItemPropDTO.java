/*
 * Describes one attribute attached to an order item, with its unit given as an id, name and code;
 * the quantity is a string.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import lombok.Data;

@Data
public class FulfillOrderItemPropDTO {

    /**
     * 系统编号
     */
    private String propId;

    /**
     * 名称
     */
    private String propName;

    /**
     * 数量
     */
    private String propNum;

    /**
     * 单位id
     */
    private String unitId;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 单位Code
     */
    private String unitCode;
}
