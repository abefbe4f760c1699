/*
 * Request body for reading a cart's vouchers, holding its own cart id and a modify flag code that
 * defaults to N.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

public class QueryCartVoucherRequest extends CartBaseRequest {
    /**
     * Has no default, so it is null until a caller sets it.
     */
    private String cartId;
    /**
     * 修改优惠券标识
     * 当Y时每次调用判断是否修改，然后更新优惠券信息
     * 当N时只获取信息
     */
    private String modifyVoucherFlag = YesOrNoEnum.N.getCode();

    public String getModifyVoucherFlag() {
        return modifyVoucherFlag;
    }

    public void setModifyVoucherFlag(String modifyVoucherFlag) {
        this.modifyVoucherFlag = modifyVoucherFlag;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
