/*
 * Request for deleting several shop booking cart items in one call, identified by their cart item
 * IDs, alongside the common cart fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class ShopBookBatchDeleteItemReq extends ShopBookCartBaseReq {

	/**
	 * 操作的购物车项ID列表
	 */
	private List<String> cartItemIdList;

}
