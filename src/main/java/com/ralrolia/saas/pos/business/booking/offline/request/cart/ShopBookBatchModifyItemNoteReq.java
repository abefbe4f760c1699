/*
 * Request for setting notes on several shop booking cart items in one call, carrying a list of
 * cart item IDs and a separate list of notes.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class ShopBookBatchModifyItemNoteReq extends ShopBookCartBaseReq {

	/**
	 * 操作的购物车项ID列表
	 */
	private List<String> cartItemIdList;

	/**
	 * 操作的购物车项备注列表
	 */
	private List<String> cartItemNoteList;
}
