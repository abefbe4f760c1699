/*
 * Maps an order source and an order type to a take-meal type, all three kept as strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderTakeMealTypeDTO {

    /*订单来源值*/

    private String orderSource;

    /**订单类型*/
    private String orderType;

    /**取餐类型**/
    private String takeMealType;

}
