/*
 * Lists loadable modules, each with a name equal to its constant, a numeric order and a
 * description, and provides lookups by description or by name. The sequence is carried by the
 * order value, not by declaration position. For example, GOODS_CACHE (3950) is declared before
 * CRM_PROMOTION (3900), and HANDOVER_SYNC_DOWN (6300) is declared after PUSH_CLIENT (10000). So
 * any sorting must use getOrder, not ordinal().
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ModuleTypeEnum {

    /**
     * 记住,有间隔
     */
    SYSTEM("SYSTEM", 0, "加载基础组件"),
    SYS_STAT("SYS_STAT", 1, "加载系统统计服务"),
    CLOUD_MAIN_POS_INFO("CLOUD_MAIN_POS_INFO", 10, "查询云端主POS信息"),
    SCHEDULED_SERVICE("SCHEDULED_SERVICE", 1600, "加载定时调度服务"),
    SYNCHRONIZER("SYNCHRONIZER", 2000, "加载数据同步组件服务"),
    BASE_BASIC("BASE_BASIC", 2600, "加载商家基础信息"),
    POS_SWITCH("POS_SWITCH", 3600, "加载配置数据同步"),
    POS_VERSION_REPORT("POS_VERSION_REPORT", 3800, "上报版本号"),
    GOODS_CACHE("GOODS_CACHE", 3950, "加载商品数据缓存"),
    CRM_PROMOTION("CRM_PROMOTION", 3900, "加载营销模块"),
    DISH_STOCK("DISH_STOCK", 3960, "加载沽清缓存"),
    SYNC_DOWN("SYNC_DOWN", 4000, "加载客侧业务数据下行"),
    DATA_SYNC("DATA_SYNC", 4500, "加载域内业务数据下行"),
    INIT_CLOUD_POS_SEQUENCE("INIT_CLOUD_POS_SEQUENCE", 5500, "加载云端序号"),
    INIT_CLOUD_NO("INIT_CLOUD_NO", 6000, "加载云端订单号"),
    ORDER("ORDER", 6500, "加载订单"),
    OPEN_PLATFORM("OPEN_PLATFORM", 6800, "加载开放平台"),
    SELF_TAKEOUT_ORDER("SELF_TAKEOUT_ORDER", 6900, "加载自外卖订单"),
    CART("CART", 7000, "加载购物车"),
    TABLE_SYNC("TABLE_SYNC", 7500, "加载桌台缓存"),
    PRINT_SERVICE("PRINT_SERVICE", 8500, "加载打印服务"),
    ACCS_CHANNEL("ACCS_CHANNEL", 9000, "业务消息处理服务"),
    PUSH_CLIENT("PUSH_CLIENT", 10000, "推送服务客户端"),
    HANDOVER_SYNC_DOWN("HANDOVER_SYNC_DOWN", 6300, "加载交班日结数据下行"),
    BILL("BILL", 17000, "加载支付"),
    PRINT_ERROR_SOP("PRINT_ERROR_SOP", 19000, "加载打印异常SOP配置"),
    POS_ORDER_COMMON_TASK("POS_ORDER_COMMON_TASK", 19500, "订单通用任务"),
    COMPATIBLE_PLAN_SERVICE("COMPATIBLE_PLAN_SERVICE", 19600, "兼容方案服务"),
    FULFILL("FULFILL", 21600, "加载履约"),
    BILL_FONT_CHECK("BILL_FONT_CHECK", 21800, "字体冗余数据删除"),
    CART_SPLIT_COMPATIBLE_CHECK("CART_SPLIT_COMPATIBLE_CHECK", 21900, "购物车拆菜兼容性检测"),
    SUPPLY_BOM_INIT("SUPPLY_BOM_INIT", 22000, "供应链数据初始化"),
    LQUEUE_INIT("LQUEUE_INIT", 23000, "消息中心初始化"),
    SHOP_SETTING("SHOP_SETTING", 24000, "门店设置初始化"),
    USER_DISCOUNT_ACCOUNT_SYNC_DOWN("USER_DISCOUNT_ACCOUNT_SYNC_DOWN", 25000, "折扣账户初始化"),
    /**
     * SUPPLY_BOM_INIT, PRINTER_FIRMWARE_CHECK_UPDATE and SMART_PRINT_STATE_RESULT all share order
     * 22000, so the order value alone does not rank them against each other.
     */
    PRINTER_FIRMWARE_CHECK_UPDATE("PRINTER_FIRMWARE_CHECK_UPDATE", 22000, "打印机固件包检测"),
    SMART_PRINT_STATE_RESULT("SMART_PRINT_STATE_RESULT", 22000, "智能打印状态结果"),
    BOOKING_LOCALSERVER_INIT("BOOKING_LOCALSERVER_INIT", 27000, "预定初始化"),
    ;

    private final String name;
    private final String desc;
    private final Integer order;

    /**
     * The parameters run name, order, desc, while the fields list desc before order, so a new
     * constant must put its number second.
     */
    ModuleTypeEnum(String name, Integer order, String desc) {
        this.name = name;
        this.desc = desc;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the first constant whose description exactly equals desc, or null when none matches.
     * A null argument also gives null, because equals(null) is false.
     */
    public static ModuleTypeEnum getModuleTypeByDesc(String desc) {
        ModuleTypeEnum[] values = ModuleTypeEnum.values();
        for (ModuleTypeEnum moduleTypeEnum : values) {
            if (moduleTypeEnum.desc.equals(desc)) {
                return moduleTypeEnum;
            }
        }
        return null;
    }

    /**
     * Acts like valueOf for every current constant, because each name equals its identifier, but
     * returns null instead of throwing for an unknown or null name.
     */
    public static ModuleTypeEnum getModuleTypeByName(String name) {
        ModuleTypeEnum[] values = ModuleTypeEnum.values();
        for (ModuleTypeEnum moduleTypeEnum : values) {
            if (moduleTypeEnum.name.equals(name)) {
                return moduleTypeEnum;
            }
        }
        return null;
    }
}
