/*
 * Maps each downward-sync module name to a SyncDownBizTypeEnum and to the SyncDownDomainEnum it
 * belongs to, with a Chinese description. The description is empty for tradeDealSetting, printer
 * and tradeDealSettingItem. Order-related takeout modules sit under TAKEOUT_TRADE, and the two
 * print configurations sit under PRINT_SETTING. The remaining settings sit under
 * BASE_SETTING_DEPRECATED. The enum offers only getters and no lookup by name or domain.
 */
package com.ralrolia.saas.pos.base.capability.enums;

/**
 * Constants are lowerCamelCase and each name string equals its constant name, so name() and
 * getName() agree for every module.
 */
public enum SyncDownModuleEnum {

    /**
     * Only the first three modules use COMMON; every other module is CAN_YIN.
     */
    tradeDealSetting("tradeDealSetting", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, ""),
    commercialCustomSettings("commercialCustomSettings", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "门店设置"),
    printer("printer", SyncDownBizTypeEnum.COMMON, SyncDownDomainEnum.PRINT_SETTING, ""),
    takeMealNumber("takeMealNumber", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "叫号取餐"),
    deviceOperateSetting("deviceOperateSetting", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "设备级经营设置"),
    pickUpMarkSetting("pickUpMarkSetting", SyncDownBizTypeEnum.CAN_YIN,SyncDownDomainEnum.BASE_SETTING_DEPRECATED,  "取餐标记设置"),
    pickUpCallSetting("pickUpCallSetting", SyncDownBizTypeEnum.CAN_YIN,SyncDownDomainEnum.BASE_SETTING_DEPRECATED,   "取餐叫号设置"),
    tradeDealSettingItem("tradeDealSettingItem", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.BASE_SETTING_DEPRECATED,""),
    invoiceOpenRecord("invoiceOpenRecord", SyncDownBizTypeEnum.CAN_YIN,SyncDownDomainEnum.BASE_SETTING_DEPRECATED,   "电子发票开通记录"),

    /**
     * This group is mostly TAKEOUT_TRADE, whose domain name string is TAKE_OUT_TRADE. Some entries
     * below belong to other domains.
     */
    trade("trade",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单" ),
    tradeExtra("tradeExtra",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单额外信息" ),
    tradeReturnInfo("tradeReturnInfo", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "订单退货信息" ),
    tradeProductionInfo("tradeProductionInfo",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "出餐状态" ),
    tradeReconciliationDetail("tradeReconciliationDetail", SyncDownBizTypeEnum.CAN_YIN, SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单配送费信息" ),
    tradePrivilege("tradePrivilege", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单优惠信息" ),
    payment("payment", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单支付信息" ),
    /**
     * This print configuration goes to PRINT_SETTING. The bind, charge, partner-shop and invoice
     * configurations in this group go to BASE_SETTING_DEPRECATED, not the trade domain.
     */
    takeoutDelayPrintConfig("takeoutDelayPrintConfig", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.PRINT_SETTING, "预定单延迟打印配置" ),
    takeoutBindInfo("takeoutBindInfo", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "外卖绑定信息" ),
    takeoutChargeInfo("takeoutChargeInfo", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "外卖收费信息" ),
    tradePartReturnInfo("tradePartReturnInfo", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖部分退信息" ),
    tradePartReturnItemInfo("tradePartReturnItemInfo", SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖部分退详情信息" ),
    deliveryOrder("deliveryOrder",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "示例平台配送记录主单" ),
    tradeInitConfig("tradeInitConfig",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "订单初始化配置" ),
    partnerShopBiz("partnerShopBiz",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "配送平台开通配置数据" ),
    tradeModel("tradeModel",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.TAKEOUT_TRADE, "外卖订单领域模型" ),
    invoiceConfigInfo("invoiceConfigInfo",SyncDownBizTypeEnum.CAN_YIN,  SyncDownDomainEnum.BASE_SETTING_DEPRECATED, "发票配置信息");

    private final String name;
    private final SyncDownBizTypeEnum bizTypeEnum;
    private final SyncDownDomainEnum domainEnum;
    private final String desc;
    /**
     * bizTypeEnum and domainEnum have different enum types, so swapping them in a constant
     * declaration fails to compile.
     */
    SyncDownModuleEnum(String name, SyncDownBizTypeEnum bizTypeEnum, SyncDownDomainEnum domainEnum, String desc) {
        this.name = name;
        this.desc = desc;
        this.domainEnum = domainEnum;
        this.bizTypeEnum = bizTypeEnum;
    }

    public String getName() {
        return name;
    }

    public SyncDownBizTypeEnum getBizTypeEnum() {
        return bizTypeEnum;
    }

    /**
     * Chaining getDomainEnum().getDefInterval() yields a module's domain default interval, for
     * example payment, then TAKEOUT_TRADE, then INTERVAL_SHORT, or printer, then PRINT_SETTING,
     * then INTERVAL_LONG.
     */
    public SyncDownDomainEnum getDomainEnum() {
        return domainEnum;
    }

    public String getDesc() {
        return desc;
    }
}
