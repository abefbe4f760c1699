/*
 * Groups attachment entries, each a child SKU with its quantity, under one add-spice group id.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.Data;

import java.util.List;

@Data
public class ShopBookAddSpiceAttachGroupReq {

    private String addSpiceGroupId;

    private List<ShopBookAddSpiceAttachReq> addSpiceAttachList;
}
