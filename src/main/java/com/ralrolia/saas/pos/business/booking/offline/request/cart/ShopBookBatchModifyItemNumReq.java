/*
 * Request for changing the quantities of several cart items in one call, holding one
 * ShopBookModifyItemNumReq per item alongside the common cart fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
public class ShopBookBatchModifyItemNumReq extends ShopBookCartBaseReq {

	/**
	 * 操作的购物车项
	 */
	private List<ShopBookModifyItemNumReq> modifyItemNumReqList;
}
