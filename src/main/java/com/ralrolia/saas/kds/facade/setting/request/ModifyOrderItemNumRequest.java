/*
 * Same three fields as the quantity-and-stroke request, item ID, new BigDecimal quantity and
 * station ID, atop OprOrderRequest; toString lists only these.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.facade.fulfill.request.OprOrderRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@Getter
@ToString
public class ModifyOrderItemNumRequest extends OprOrderRequest {

    /**
     * kds菜品Id
     */
    private String kitchenOrderItemId;

    /**
     * 修改后数量
     */
    private BigDecimal itemNum;

    /**
     * 档口台位Id
     */
    private Long stationId;
}
