/*
 * Request that sets one common manual discount by type, promotion id and benefit value, all passed
 * as strings with no checks in this class.
 */
package com.ralrolia.saas.pos.base.settings.client.request.discount;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SetCommonManualDiscountRequest extends BaseRequest {

    private String discountType;

    private String promoId;

    /**
     * Held as text; this class does not parse or check it as a number.
     */
    private String benefitValue;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }
}
