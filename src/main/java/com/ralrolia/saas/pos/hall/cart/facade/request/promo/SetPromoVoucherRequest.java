/*
 * Request body for applying vouchers to a cart, holding VoucherInfo entries, a remove-point flag
 * code and a password-check code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.VoucherInfo;

import java.util.List;

public class SetPromoVoucherRequest extends CartBaseRequest {

    private List<VoucherInfo> voucherInfos;
    /**
     * Defaults to the N code from YesOrNoEnum, the same default as in SetMemberAssetsPromoRequest.
     */
    private String removePointFlag = YesOrNoEnum.N.getCode();
    /**
     * Unlike the remove-point flag, this string has no default and is null until a caller sets it.
     */
    private String isCheckPassword;

    public String getIsCheckPassword() {
        return isCheckPassword;
    }

    public void setIsCheckPassword(String isCheckPassword) {
        this.isCheckPassword = isCheckPassword;
    }

    public String getRemovePointFlag() {
        return removePointFlag;
    }

    public void setRemovePointFlag(String removePointFlag) {
        this.removePointFlag = removePointFlag;
    }

    public List<VoucherInfo> getVoucherInfos() {
        return voucherInfos;
    }

    public void setVoucherInfos(List<VoucherInfo> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }
}
