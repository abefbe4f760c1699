/*
 * Holds the auto-accept settings for scan-to-order orders: a master switch, time-period rules,
 * handling of booking orders, and print choices. Every field uses a wrapper type or a reference,
 * so an unset value is null, not false or 0. Readers must therefore treat null as its own case.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.ToString;

import java.util.List;

/**
 * @description 扫码点餐订单自动接单设置DTO
 */
@ToString(callSuper = true)
public class ScanCodeAcceptOrderSettingDTO {

    /**
     * 是否自动接单
     */
    private Boolean autoAccept;

    /**
     * 自动接单时间段列表
     */
    private List<AutoAcceptOrderTimePeriodDTO> timePeriodRule;

    /**
     * 预约单是否自动接单
     * */
    private Boolean bookingOrderAutoAccept;

    /**
     * 自动接单时是否打印厨打单
     * */
    private String autoAcceptPrintType;

    /**
     * 预约单是否在下单后立即打印厨打的设置值
     * */
    private Integer bookingOrderPrintTADV;

    /**
     * May return null when the setting was never given. Unboxing it directly, for example with if
     * (getAutoAccept()), would then throw a NullPointerException.
     */
    public Boolean getAutoAccept() {
        return autoAccept;
    }

    /**
     * Null until it is set. An empty list and a null list are different states that the caller has
     * to tell apart.
     */
    public List<AutoAcceptOrderTimePeriodDTO> getTimePeriodRule() {
        return timePeriodRule;
    }

    public Boolean getBookingOrderAutoAccept() {
        return bookingOrderAutoAccept;
    }

    public String getAutoAcceptPrintType() {
        return autoAcceptPrintType;
    }

    /**
     * The field name is used as it stands. The value is an Integer and can be null.
     */
    public Integer getBookingOrderPrintTADV() {
        return bookingOrderPrintTADV;
    }

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public void setTimePeriodRule(List<AutoAcceptOrderTimePeriodDTO> timePeriodRule) {
        this.timePeriodRule = timePeriodRule;
    }

    public void setBookingOrderAutoAccept(Boolean bookingOrderAutoAccept) {
        this.bookingOrderAutoAccept = bookingOrderAutoAccept;
    }

    public void setAutoAcceptPrintType(String autoAcceptPrintType) {
        this.autoAcceptPrintType = autoAcceptPrintType;
    }

    public void setBookingOrderPrintTADV(Integer bookingOrderPrintTADV) {
        this.bookingOrderPrintTADV = bookingOrderPrintTADV;
    }
}
