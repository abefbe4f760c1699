/*
 * Bundles the takeout order acceptance settings: an auto-accept flag, time periods and a rule
 * string for it, a BigDecimal value, print options, and a mode string for dish-off cases. Every
 * field is a nullable wrapper or reference type with no default or validation here, so an unset
 * field reads as null, not false or zero.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;
import java.util.List;

public class TakeOutAcceptOrderSettingDTO {
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Callers that test it
     * directly must guard against null to avoid an unboxing exception.
     */
    private Boolean autoAccept;
    /**
     * Held by reference; the setter does not copy, so the caller's list is shared.
     */
    private List<AutoAcceptOrderTimePeriodDTO> timePeriodRule;
    private String autoAcceptRule;
    /**
     * BigDecimal keeps exact decimal values; compare with compareTo rather than equals, because
     * equals also compares scale, so 100 and 100.00 are not equal.
     */
    private BigDecimal highPriceOrderManualValue;
    private String autoAcceptPrintType;
    /**
     * bookingOrderPrintTADV and selfPickUpOrderPrintTADV are Integers with no unit or range given
     * here, and null means not set.
     */
    private Integer bookingOrderPrintTADV;
    private Integer selfPickUpOrderPrintTADV;
    private String takeoutAcceptModeOfDishOff;

    public Boolean getAutoAccept() {
        return autoAccept;
    }

    public List<AutoAcceptOrderTimePeriodDTO> getTimePeriodRule() {
        return timePeriodRule;
    }

    public String getAutoAcceptRule() {
        return autoAcceptRule;
    }

    public BigDecimal getHighPriceOrderManualValue() {
        return highPriceOrderManualValue;
    }

    public String getAutoAcceptPrintType() {
        return autoAcceptPrintType;
    }

    public Integer getBookingOrderPrintTADV() {
        return bookingOrderPrintTADV;
    }

    public Integer getSelfPickUpOrderPrintTADV() {
        return selfPickUpOrderPrintTADV;
    }

    public String getTakeoutAcceptModeOfDishOff() {
        return takeoutAcceptModeOfDishOff;
    }

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public void setTimePeriodRule(List<AutoAcceptOrderTimePeriodDTO> timePeriodRule) {
        this.timePeriodRule = timePeriodRule;
    }

    public void setAutoAcceptRule(String autoAcceptRule) {
        this.autoAcceptRule = autoAcceptRule;
    }

    public void setHighPriceOrderManualValue(BigDecimal highPriceOrderManualValue) {
        this.highPriceOrderManualValue = highPriceOrderManualValue;
    }

    public void setAutoAcceptPrintType(String autoAcceptPrintType) {
        this.autoAcceptPrintType = autoAcceptPrintType;
    }

    public void setBookingOrderPrintTADV(Integer bookingOrderPrintTADV) {
        this.bookingOrderPrintTADV = bookingOrderPrintTADV;
    }

    public void setSelfPickUpOrderPrintTADV(Integer selfPickUpOrderPrintTADV) {
        this.selfPickUpOrderPrintTADV = selfPickUpOrderPrintTADV;
    }

    public void setTakeoutAcceptModeOfDishOff(String takeoutAcceptModeOfDishOff) {
        this.takeoutAcceptModeOfDishOff = takeoutAcceptModeOfDishOff;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, prefixed by Object's toString for the class name
        // and identity hash; list elements print through their own toString.
        return "TakeOutAcceptOrderSettingDTO(super=" + super.toString() + ", autoAccept=" + getAutoAccept() + ", timePeriodRule=" + getTimePeriodRule() + ", autoAcceptRule=" + getAutoAcceptRule() + ", highPriceOrderManualValue=" + getHighPriceOrderManualValue() + ", autoAcceptPrintType=" + getAutoAcceptPrintType() + ", bookingOrderPrintTADV=" + getBookingOrderPrintTADV() + ", selfPickUpOrderPrintTADV=" + getSelfPickUpOrderPrintTADV() + ", takeoutAcceptModeOfDishOff=" + getTakeoutAcceptModeOfDishOff() + ")";
    }
}
