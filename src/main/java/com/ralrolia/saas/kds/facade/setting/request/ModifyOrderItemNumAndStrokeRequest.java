/*
 * Adds a kitchen item ID, its new BigDecimal quantity and a station ID to OprOrderRequest;
 * toString omits parent fields since callSuper is unset.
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
public class ModifyOrderItemNumAndStrokeRequest extends OprOrderRequest {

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
