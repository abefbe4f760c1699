/*
 * Enumerates the setting modules an operator can configure, each pairing a stored string code with
 * a readable label. getSettingByCode turns a code read from storage or a request back into a
 * constant by scanning values() in declaration order, and getCode/getDesc expose the pair. For
 * every constant except PRINTER_DEVICE the code equals the constant name, so name() and getCode()
 * agree everywhere else.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum OperatorSettingEnum {
    EXTRA_CHARGE("EXTRA_CHARGE", "附加费"),

    EXTRA_CHARGE_AREA("EXTRA_CHARGE_AREA", "附加费区域"),

    ORDER_REASON_SWITCH("ORDER_REASON_SWITCH", "订单理由启用开关"),

    BUSINESS_TIME("BUSINESS_TIME", "营业日"),

    BUSINESS_WORK_TIME("BUSINESS_WORK_TIME", "营业时段"),

    FAST_FOOD_RECEIVE_ORDER("FAST_FOOD_RECEIVE_ORDER", "快餐接单设置"),

    FAST_FOOD_RECEIVE_ORDER_TIME("FAST_FOOD_RECEIVE_ORDER_TIME", "快餐接单时段设置"),

    VIP_LOGIN_SETTING("VIP_LOGIN_SETTING", "会员登录设置"),

    BALANCE_PAYMENT("BALANCE_PAYMENT", "收支配置"),

    BUFFET_SETTING("BUFFET_SETTING", "自助餐设置"),

    HANDOVER_SETTING("HANDOVER_SETTING", "交接班设置"),

    DISCOUNT_SETTING("DISCOUNT_SETTING", "折扣设置"),

    PAYMENT_SETTING("PAYMENT_SETTING","支付方式设置"),

    PAYMENT_SCENE("PAYMENT_SCENE","支付场景设置"),

    TAKE_MEAL_NUMBER("TAKE_MEAL_NUMBER","取餐号设置"),

    TAKE_MEAL_CALL_SETTING("TAKE_MEAL_CALL_SETTING","取餐叫号设置"),

    DEVICE_OPERATE_SETTING("DEVICE_OPERATE_SETTING","简单key-value设置"),

    ELECTRONIC_SCALE_SETTING("ELECTRONIC_SCALE_SETTING", "电子秤设置"),

    WEIGH_MODEL_SETTING("WEIGH_MODEL_SETTING", "称重模式"),

    CASH_BOX_SETTING("CASH_BOX_SETTING", "钱箱设置"),

    CARD_READER_SETTING("CARD_READER_SETTING", "读卡器设置"),

    THIRD_DEVICE_SETTING("THIRD_DEVICE_SETTING", "第三方设备管理"),

    PAYMENT_CONFIG_SETTING("PAYMENT_CONFIG_SETTING","支付方式配置管理"),

    AGG_PAYMENT_CODE("AGG_PAYMENT_CODE","一码付"),

    PAY_PROMPT("PAY_PROMPT","支付提示音"),

    CUSTOM_PAYMENT_MERGE("CUSTOM_PAYMENT_MERGE","自定义支付方式合并"),

    TAKE_MEAL_MARKET_SETTING("TAKE_MEAL_MARKET_SETTING","取餐标记设置"),

    NOTIFY_SETTING("NOTIFY_SETTING", "消息通知中心配置"),

    /**
     * The code here is PRINTER_SETTING rather than the constant name, so
     * getSettingByCode("PRINTER_SETTING") yields this constant while valueOf("PRINTER_SETTING")
     * throws IllegalArgumentException.
     */
    PRINTER_DEVICE("PRINTER_SETTING","打印机"),

    TICKET_OUTLET("TICKET_OUTLET","出票口"),

    TICKET_OUTLET_RELATED_GOOD("TICKET_OUTLET_RELATED_GOOD","出票口关联商品"),

    TICKET_OUTLET_RELATED_TABLE("TICKET_OUTLET_RELATED_TABLE","出票口关联桌台"),

    TICKET_OUTLET_RELATED_DEVICE("TICKET_OUTLET_RELATED_DEVICE","出票口关联收银设备"),

    TICKET_OUTLET_RELATED_TICKET("TICKET_OUTLET_RELATED_TICKET","出票口关联票据"),

    PRINT_TEMPLATE_BRAND("PRINT_TEMPLATE_BRAND","品牌票据模版"),

    PRINT_TEMPLATE_STORE("PRINT_TEMPLATE_STORE","门店票据模版"),

    PRINT_TEMPLATE_OBJECT("PRINT_TEMPLATE_OBJECT","票据模板关联的对象信息"),

    PRINT_TEMPLATE_TYPES("PRINT_TEMPLATE_TYPES","票据模板类型"),

    INIT_SYSTEM("INIT_SYSTEM","设备初始化信息"),

    TRADE_DEAL_SETTING("TRADE_DEAL_SETTING","订单相关设置"),

    TRADE_DEAL_SETTING_ITEM("TRADE_DEAL_SETTING_ITEM","订单相关设置子项"),

    COMMERCIAL_CUSTOM_SETTING("COMMERCIAL_CUSTOM_SETTING","门店通用设置"),

    POS_FAST_FOOD_DASH_BOARD_CFG("POS_FAST_FOOD_DASH_BOARD_CFG", "POS快餐面板设置"),
    CASH_HANDOVER_CONFIG("CASH_HANDOVER_CONFIG", "cashHandoverConfig"),

    /**
     * Carries the same label as BUSINESS_TIME but a distinct code, so the two can only be told
     * apart by code.
     */
    CLOSE_BILL_BUSINESS_DAY("CLOSE_BILL_BUSINESS_DAY", "营业日"),

    INVOICE_OPEN_RECORD("INVOICE_OPEN_RECORD", "电子发票开通记录"),

    TAKEOUT_BIND_INFO("TAKEOUT_BIND_INFO","外卖绑定情况"),

    TAKEOUT_CHARGE_INFO("TAKEOUT_CHARGE_INFO", "外卖收费情况"),
    TAKEOUT_DELAY_PRINT_CONFIG("TAKEOUT_DELAY_PRINT_CONFIG", "外卖预定单延迟打印"),

    PARTNER_SHOP_BIZ("PARTNER_SHOP_BIZ","外卖和配送配置"),

    /**
     * Still resolvable through getSettingByCode; the annotation only makes the compiler warn at
     * each use.
     */
    @Deprecated
    FLASH_PAYMENT_SETTING("FLASH_PAYMENT_SETTING", "闪结设置"),

    INVOICE_CONFIG_INFO("INVOICE_CONFIG_INFO", "开票配置")



    ;

    /**
     * Key compared by getSettingByCode; the match is case-sensitive, so "extra_charge" resolves to
     * nothing.
     */
    private final String code;
    private final String desc;

    OperatorSettingEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over all constants with String.equals, returning the first whose code matches
     * exactly; an argument ObjectUtil.isNull rejects, or an unknown code, both give null, so
     * callers must check the result. Example: "TICKET_OUTLET" returns TICKET_OUTLET, while
     * "PRINTER_DEVICE" returns null because that constant's code is PRINTER_SETTING.
     */
    public static OperatorSettingEnum getSettingByCode(String moduleCode){
        if(ObjectUtil.isNull(moduleCode)){
            return null;
        }
        for(OperatorSettingEnum value : OperatorSettingEnum.values()){
            if(value.code.equals(moduleCode)){
                return value;
            }
        }
        return null;
    }

    public String getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }

}
