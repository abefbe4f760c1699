/*
 * Holds the cooking attachments chosen within one attach group; ShopBookComboChildReq holds a list
 * of these groups for each child item.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.util.List;

import lombok.Data;

@Data
public class ShopBookCookAttachGroupReq {

    /**
     * 配菜分组id
     */
    private String cookAttachGroupId;

    /**
     * 配菜列表
     */
    private List<ShopBookCookAttachReq> cookAttachList;

}
