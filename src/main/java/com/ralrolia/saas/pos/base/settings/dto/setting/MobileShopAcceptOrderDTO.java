/*
 * Holds two acceptance flags for mobile-shop orders: whether new orders and whether added-dish
 * orders are accepted automatically; both are boxed Booleans, so an unset flag is null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class MobileShopAcceptOrderDTO {
    /**
     * 是否自动接单
     */
    private Boolean autoAccept;
    /**
     * 加菜是否自动接单
     */
    private Boolean addDishAutoAccept;
}
