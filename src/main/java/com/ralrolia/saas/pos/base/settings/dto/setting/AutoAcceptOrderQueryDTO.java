/*
 * Builds the default automatic order-acceptance settings for four order channels: scan-code
 * ordering, takeout, self-takeout and group purchase. getDefault is the only logic. It creates a
 * new object graph on every call, so one caller's changes never reach another caller's defaults.
 * The remaining members are plain accessors. The nested setting objects are filled with literal
 * values: time windows as strings, print types as enum codes or a raw string, and the high-price
 * threshold as a BigDecimal.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.common.enums.AutoAcceptPrintTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.OrderAcceptModeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeoutAutoAcceptRuleEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;

/**
 * 自动接单部分的配置查询
 *
 */
public class AutoAcceptOrderQueryDTO {

    /**
     * 扫码点餐自动接单设置
     */
    private ScanCodeAcceptOrderSettingDTO scanCodeAcceptOrderSetting;

    /**
     * 外卖接单设置
     */
    private TakeOutAcceptOrderSettingDTO takeOutAcceptOrderSetting;

    /**
     * 自取接单设置
     */
    private SelfTakeOutAcceptOrderSettingDTO selfTakeOutAcceptOrderSettingDTO;

    /**
     * 团购接单设置
     */
    private GroupPurchaseAcceptOrderSettingDTO groupPurchaseAcceptOrderSettingDTO;

    /**
     * Each call allocates fresh DTOs and fresh Guava ArrayLists, which are mutable, so callers may
     * edit or add time periods on the returned object. Any field not set here, such as unlisted
     * group-purchase options, stays null.
     */
    public static AutoAcceptOrderQueryDTO getDefault() {
        AutoAcceptOrderQueryDTO dto = new AutoAcceptOrderQueryDTO();
        ScanCodeAcceptOrderSettingDTO scanCodeDto = new ScanCodeAcceptOrderSettingDTO();
        scanCodeDto.setAutoAccept(true);
        // The scan-code channel gets a single time window spanning "00:00:00" to "23:59:59" with
        // count "9999" and sort "1". All four values are strings because
        // AutoAcceptOrderTimePeriodDTO stores them as text.
        AutoAcceptOrderTimePeriodDTO scanCodeTimePeriodDTO = new AutoAcceptOrderTimePeriodDTO();
        scanCodeTimePeriodDTO.setStartTime("00:00:00");
        scanCodeTimePeriodDTO.setEndTime("23:59:59");
        scanCodeTimePeriodDTO.setMaxOrderCount("9999");
        scanCodeTimePeriodDTO.setSort("1");
        scanCodeDto.setTimePeriodRule(Lists.newArrayList(scanCodeTimePeriodDTO));
        // Booking orders are also auto-accepted, with the timed-print ticket type and a TADV value
        // of 30.
        scanCodeDto.setBookingOrderAutoAccept(true);
        scanCodeDto.setAutoAcceptPrintType(AutoAcceptPrintTypeEnum.TIMED_PRINT_TICKET.getCode());
        scanCodeDto.setBookingOrderPrintTADV(30);
        dto.setScanCodeAcceptOrderSetting(scanCodeDto);

        TakeOutAcceptOrderSettingDTO takeoutCodeDto = new TakeOutAcceptOrderSettingDTO();
        // Takeout auto-accept is off by default, unlike the scan-code, self-takeout and
        // group-purchase channels. The rule, threshold and print fields below are still filled in.
        takeoutCodeDto.setAutoAccept(false);

        // This is a separate object with the same values as the scan-code window, so editing one
        // channel's window never changes the other's.
        AutoAcceptOrderTimePeriodDTO takeOUTTimePeriodDTO = new AutoAcceptOrderTimePeriodDTO();
        takeOUTTimePeriodDTO.setStartTime("00:00:00");
        takeOUTTimePeriodDTO.setEndTime("23:59:59");
        takeOUTTimePeriodDTO.setMaxOrderCount("9999");
        takeOUTTimePeriodDTO.setSort("1");
        takeoutCodeDto.setTimePeriodRule(Lists.newArrayList(takeOUTTimePeriodDTO));
        takeoutCodeDto.setAutoAcceptRule(TakeoutAutoAcceptRuleEnum.ALL_AUTO_ACCEPT_ORDER.getCode());
        // Built from the int 200, so the value is exact with scale 0.
        takeoutCodeDto.setHighPriceOrderManualValue(new BigDecimal(200));
        // Takeout prints immediately, while scan-code uses timed printing. The two TADV values are
        // 30 for booking orders and 15 for self-pickup orders.
        takeoutCodeDto.setAutoAcceptPrintType(AutoAcceptPrintTypeEnum.PRINT_TICKET_NOW.getCode());
        takeoutCodeDto.setBookingOrderPrintTADV(30);
        takeoutCodeDto.setSelfPickUpOrderPrintTADV(15);
        takeoutCodeDto.setTakeoutAcceptModeOfDishOff(OrderAcceptModeEnum.AUTO_ACCEPT.code());
        dto.setTakeOutAcceptOrderSetting(takeoutCodeDto);

        SelfTakeOutAcceptOrderSettingDTO selfTakeOutAcceptOrderSettingDTO = new SelfTakeOutAcceptOrderSettingDTO();
        selfTakeOutAcceptOrderSettingDTO.setAutoAccept(true);
        SelfCateringPrintSettingDTO selfCateringPrintSettingDTO = new SelfCateringPrintSettingDTO();
        // The print type is set as the literal string "ATONCE" rather than through an enum code
        // like the other channels.
        selfCateringPrintSettingDTO.setPrintType("ATONCE");
        selfTakeOutAcceptOrderSettingDTO.setPrintSettingDTO(selfCateringPrintSettingDTO);
        dto.setSelfTakeOutAcceptOrderSettingDTO(selfTakeOutAcceptOrderSettingDTO);

        GroupPurchaseAcceptOrderSettingDTO groupPurchaseAcceptOrderSettingDTO = new GroupPurchaseAcceptOrderSettingDTO();
        groupPurchaseAcceptOrderSettingDTO.setAutoAccept(true);
        dto.setGroupPurchaseAcceptOrderSettingDTO(groupPurchaseAcceptOrderSettingDTO);

        return dto;
    }

    public ScanCodeAcceptOrderSettingDTO getScanCodeAcceptOrderSetting() {
        return scanCodeAcceptOrderSetting;
    }

    public TakeOutAcceptOrderSettingDTO getTakeOutAcceptOrderSetting() {
        return takeOutAcceptOrderSetting;
    }

    public SelfTakeOutAcceptOrderSettingDTO getSelfTakeOutAcceptOrderSettingDTO() {
        return selfTakeOutAcceptOrderSettingDTO;
    }

    public GroupPurchaseAcceptOrderSettingDTO getGroupPurchaseAcceptOrderSettingDTO() {
        return groupPurchaseAcceptOrderSettingDTO;
    }

    public void setScanCodeAcceptOrderSetting(ScanCodeAcceptOrderSettingDTO scanCodeAcceptOrderSetting) {
        this.scanCodeAcceptOrderSetting = scanCodeAcceptOrderSetting;
    }

    public void setTakeOutAcceptOrderSetting(TakeOutAcceptOrderSettingDTO takeOutAcceptOrderSetting) {
        this.takeOutAcceptOrderSetting = takeOutAcceptOrderSetting;
    }

    public void setSelfTakeOutAcceptOrderSettingDTO(SelfTakeOutAcceptOrderSettingDTO selfTakeOutAcceptOrderSettingDTO) {
        this.selfTakeOutAcceptOrderSettingDTO = selfTakeOutAcceptOrderSettingDTO;
    }

    public void setGroupPurchaseAcceptOrderSettingDTO(GroupPurchaseAcceptOrderSettingDTO groupPurchaseAcceptOrderSettingDTO) {
        this.groupPurchaseAcceptOrderSettingDTO = groupPurchaseAcceptOrderSettingDTO;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's class-and-hash form, so two equal-valued instances
        // still print differently.
        return "AutoAcceptOrderQueryDTO(super=" + super.toString() + ", scanCodeAcceptOrderSetting=" + this.getScanCodeAcceptOrderSetting() + ", takeOutAcceptOrderSetting=" + this.getTakeOutAcceptOrderSetting() + ", selfTakeOutAcceptOrderSettingDTO=" + this.getSelfTakeOutAcceptOrderSettingDTO() + ", groupPurchaseAcceptOrderSettingDTO=" + this.getGroupPurchaseAcceptOrderSettingDTO() + ")";
    }
}
