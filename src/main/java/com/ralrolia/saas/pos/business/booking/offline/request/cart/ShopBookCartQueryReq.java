/*
 * Request for querying a shop booking cart, adding a pre-order dish type.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

/**
 * preOrderDishType starts as GENERAL_MEAL, so a caller that never sets it queries that type.
 */
@Data
@ToString(callSuper = true)
public class ShopBookCartQueryReq extends ShopBookCartBaseReq {

    /**
     * 预点菜类型(默认：GENERAL_MEAL 正餐)
     */
    private String preOrderDishType = "GENERAL_MEAL";
}
