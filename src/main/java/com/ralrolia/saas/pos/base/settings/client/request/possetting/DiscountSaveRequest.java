/*
 * Holds one rounding setting, its type, unit and value, as a plain bean that does not extend
 * BaseRequest, so it carries no base request fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import java.math.BigDecimal;

public class DiscountSaveRequest {

    /**
     * 抹零方式
     */
    private String discountType;

    private String discountUnit;

    /**
     * BigDecimal keeps the value exact, which a double could not for amounts such as 0.1.
     */
    private BigDecimal discountValue;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(String discountUnit) {
        this.discountUnit = discountUnit;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }
}
