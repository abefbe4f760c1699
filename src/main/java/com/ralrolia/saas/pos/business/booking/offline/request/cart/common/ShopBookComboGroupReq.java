/*
 * Links one combo group id to the child items picked in that group, so a combo's choices travel as
 * a list of these.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.util.List;

import lombok.Data;

@Data
public class ShopBookComboGroupReq {
    /**
     * 套餐组id
     */
    private String comboGroupId;

    /**
     * 子品列表
     */
    private List<ShopBookComboChildReq> childSkuList;
}
