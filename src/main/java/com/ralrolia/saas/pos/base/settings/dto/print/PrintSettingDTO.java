/*
 * Holds a store's print preferences as a Lombok @Data bean, which supplies the getters, setters,
 * equals and toString. Most options are Boolean switches or enum-code strings, and a few are
 * nested DTOs. getDefault builds a fully populated baseline. The two device-type lists are the
 * only fields it leaves null.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.AddSpicePrintRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.PrintDishSpecificationTicketGroupEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.PrintPromoNameWayEnum;
import com.google.common.collect.Lists;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 打印设置
 **/
@Data
public class PrintSettingDTO {

    /**
     * 后厨单元格独立切纸([ON/OFF]默认OFF)
     */
    private String kitchenCellSideIndependentCutting;

    /**
     * 默认打印收银单([ON/OFF]默认ON)
     */
    private Boolean defaultPrintCashTicket;

    /**
     * 默认打印后厨烹饪单([ON/OFF]默认ON)
     */
    private Boolean defaultPrintCookingTicket;

    /**
     * Device-type strings for kitchen printing; getDefault never sets this, so a default instance
     * carries null here.
     */
    private List<String> printKitchenAllEnableDeviceTypes;

    /**
     * 默认打印顾客单([ON/OFF]默认ON)
     */
    private Boolean defaultPrintCustomerTicket;

    /**
     * 台座多单，合单打印([ON/OFF]默认OFF)
     */
    private Boolean relationTableCombinePrintSwitch;

    /**
     * 多终端打印设置-顾客单打印
     */
    private List<String> printCustomerEnableDeviceTypes;

    /**
     * Turns on the cash-bill discount mark; off by default.
     */
    private Boolean cashBillDiscountFlag;

    /**
     * The chosen mark; its default "%2" is also the first entry of cashBillDiscountSymbols.
     */
    private String  cashBillDiscountSymbol;

    /**
     * Comma-separated candidate marks; the default lists five, split by ",".
     */
    private String  cashBillDiscountSymbols;

    /**
     * Nested dish-specification rule; by default disabled, with only the chef-ticket group code
     * selected.
     */
    private PrintDishSpecificationDTO printDishSpecificationDto;

    /**
     * 外卖订单退款自动打印小票 [ON/OFF]默认ON
     */
    private Boolean takeoutRefundAutoPrintTicket;

    /**
     * Takeout dish-name rule; by default dinner names are not used and no ticket groups are
     * selected.
     */
    private TakeoutDishNamePrintConfigDTO takeoutDishNamePrintConfigDTO;

    /**
     * 小票上关键信息用红字打印
     */
    private Boolean printBillKeyInfoByRedFont;

    /**
     * 打印自助餐含免菜价，默认关闭
     */
    private Boolean printBuffetFreeDishPrice;

    /**
     * 套餐子品打印配置
     */
    private ComboChildDishPrintSettingDTO comboChildDishPrintSetting;

    /**
     * 菜品规格打印单行显示(默认开启)
     */
    private Boolean dishSingleSpecFlag;

    private Boolean outDinnerTicketFlag;

    /**
     * 促销名称展示方式
     * @see PrintPromoNameWayEnum
     */
    private String promoNameWay;

    /**
     * 口味加料信息打印规则
     * @see com.ralrolia.saas.pos.base.settings.enums.print.AddSpicePrintRuleEnum
     */
    private String addSpicePrintRule;

    /**
     * 隐藏套餐壳子（默认false）
     */
    private Boolean enableHideComboShell;

    private Boolean cartSeanceRelatedTicketRemindFlag;

    /**
     * Builds a new object on every call, so a caller that changes the result does not change later
     * defaults.
     */
    public static PrintSettingDTO getDefault() {
        PrintSettingDTO result = new PrintSettingDTO();
        // This switch is a string "ON"/"OFF" rather than a Boolean like the others.
        result.setKitchenCellSideIndependentCutting("OFF");
        result.setDefaultPrintCashTicket(true);
        result.setDefaultPrintCookingTicket(true);
        result.setDefaultPrintCustomerTicket(true);
        result.setRelationTableCombinePrintSwitch(false);
        result.setCashBillDiscountFlag(false);
        result.setCashBillDiscountSymbol("%2");
        result.setCashBillDiscountSymbols("%2,▲2,▼2,◆2,★2");
        PrintDishSpecificationDTO dishSpecificationDto = new PrintDishSpecificationDTO();
        dishSpecificationDto.setStatus(Boolean.FALSE);
        // Lists.newArrayList returns a mutable list, so callers may add more ticket groups.
        dishSpecificationDto.setTicketGroups(Lists.newArrayList(PrintDishSpecificationTicketGroupEnum.CHEF_TICKET.getCode()));
        result.setPrintDishSpecificationDto(dishSpecificationDto);
        result.setTakeoutRefundAutoPrintTicket(true);
        TakeoutDishNamePrintConfigDTO takeoutDishNamePrintConfigDTO = new TakeoutDishNamePrintConfigDTO();
        takeoutDishNamePrintConfigDTO.setPrintUsingDinnerDishName(false);
        // An empty list rather than null lets callers iterate or add without a null check.
        takeoutDishNamePrintConfigDTO.setTicketGroups(new ArrayList<>());
        result.setTakeoutDishNamePrintConfigDTO(takeoutDishNamePrintConfigDTO);
        result.setPrintBillKeyInfoByRedFont(false);
        result.setPrintBuffetFreeDishPrice(false);
        result.setDishSingleSpecFlag(true);
        result.setOutDinnerTicketFlag(false);
        result.setPromoNameWay(PrintPromoNameWayEnum.PROMO_NAME.getCode());
        result.setAddSpicePrintRule(AddSpicePrintRuleEnum.TOTAL_NUM.getCode());
        result.setEnableHideComboShell(false);
        // Nested combo defaults come from that DTO's own getDefault.
        result.setComboChildDishPrintSetting(ComboChildDishPrintSettingDTO.getDefault());
        result.setCartSeanceRelatedTicketRemindFlag(false);
        return result;
    }

}
