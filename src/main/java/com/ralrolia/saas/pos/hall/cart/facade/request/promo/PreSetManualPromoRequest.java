/*
 * Request body for pre-setting a manual promotion: a type code and a benefit value, both strings,
 * plus a yes/no flag code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

public class PreSetManualPromoRequest extends CartBaseRequest {
    private String manualPromoType;
    /**
     * Held as text rather than a number, so nothing here checks its format.
     */
    private String benefitValue;
    //是否判断当前曾已经应用过的促销
    private String joinPromoFlag = YesOrNoEnum.N.getCode();

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    /**
     * The flag starts as the N code from YesOrNoEnum, so a caller must set another code for the
     * check to be asked for.
     */
    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }
}
