/*
 * Lists business modules, each with a code, a numeric order and a description, and finds a module
 * by its description. Constants are declared in non-decreasing order of that number, from 2600 up
 * to 20000.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 * 业务模块类别枚举
 */
public enum ModuleTypeEnum {

    SCHEDULED_SERVICE("SCHEDULED_SERVICE", 2600, "加载定时调度服务"),
    SYNCHRONIZER("SYNCHRONIZER", 3000, "加载数据同步服务"),
    BASE_BASIC("BASE_BASIC", 3500, "加载商家基础信息"),
    SYNC_DOWN("SYNC_DOWN", 4000, "加载数据同步"),
    DATA_SYNC("DATA_SYNC", 4500, "加载数据同步"),
    SYNC_INVENTORY("SYNC_INVENTORY", 5000, "加载库存设置"),
    /**
     * Its code is GOODS_CACHE, not DATA_CACHE, so code comparisons must use that string.
     */
    DATA_CACHE("GOODS_CACHE", 5500, "加载商品数据缓存"),
    INIT_CLOUD_NO("INIT_CLOUD_NO", 6000, "加载云端订单号"),
    ORDER("ORDER", 6500, "加载订单"),
    OPEN_PLATFORM("OPEN_PLATFORM", 6800, "加载开放平台"),
    CART("CART", 7000, "加载购物车"),
    TABLE_SYNC("TABLE_SYNC", 7500, "加载桌台缓存"),
    DISH_STOCK("DISH_STOCK", 7600, "加载沽清缓存"),
    CRM_PROMOTION("CRM_PROMOTION", 8000, "加载营销模块"),
    PRINT_SERVICE("PRINT_SERVICE", 8500, "加载打印服务"),
    DATA_SYNC_CHECK("DATA_SYNC_CHECK", 8550, "数据下发检测"),
    LOAD_CACHE("LOAD_CACHE", 8560, "缓存加载"),
    /**
     * Shares the code DATA_SYNC_CHECK with the constant above, so a code alone does not tell these
     * two apart; they differ by order (8550 vs 8570) and description.
     */
    LOAD_DISH_WARN_CACHE("DATA_SYNC_CHECK", 8570, "加载菜品设置缓存"),
    LOAD_PRINTER_CACHE("LOAD_PRINTER_CACHE", 8571, "加载打印机缓存"),
    LOAD_SETTINGS_CACHE("LOAD_SETTINGS_CACHE", 8572, "加载门店&设备设置缓存"),
    LOAD_TABLE_AREA_CACHE("LOAD_TABLE_AREA_CACHE", 8573, "加载桌台区域缓存"),
    LOAD_STALL_CACHE("LOAD_STALL_CACHE", 8574, "加载档口缓存"),
    LOAD_STATION_CACHE("LOAD_STATION_CACHE", 8575, "加载站点缓存"),
    LOAD_WORKER_CACHE("LOAD_WORKER_CACHE", 8576, "加载员工缓存"),
    LOAD_WORKER_STALL_CACHE("LOAD_WORKER_STALL_CACHE", 8577, "加载员工-档口缓存"),
    LOAD_ORDER_INFO_CACHE("LOAD_ORDER_INFO_CACHE", 8580, "加载订单缓存"),
    LOAD_SMART_ALLOCATION_CACHE("LOAD_SMART_ALLOCATION_CACHE", 8600, "加载智能分配缓存"),
    LAN_SERVER("LAN_SERVER", 8700, "LAN推送"),
    ACCS_CHANNEL("ACCS_CHANNEL", 9000, "加载业务消息处理服务"),
    PUSH_CLIENT("PUSH_CLIENT", 10000, "加载推送处理服务"),
    BILL_SYNC_DOWN("BILL_SYNC_DOWN", 16000, "支付数据下行"),
    KDS_ORDER_SYNC("KDS_ORDER_SYNC", 17000, "订单数据同步履约中心"),
    START_PULL_EXECUTE_EVENT("START_PULL_EXECUTE_EVENT", 18000, "加载履约事件拉取&执行业务"),
    /**
     * Shares order 18000 with the constant above, so getOrder alone does not rank these two.
     */
    ORDER_TEMP_SYNC_DB("KDS_ORDER_TEMP_SYNC_DB", 18000, "订单文件同步DB"),
    ORDER_TEMP_CLEAR("ORDER_TEMP_CLEAR", 20000, "订单临时文件清理"),
    ;

    private final String name;
    private final String desc;
    private final Integer order;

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
     * Matches on the description, not the code, returning the first constant in declaration order
     * whose text equals the argument; SYNC_DOWN and DATA_SYNC share "加载数据同步", so that text always
     * yields SYNC_DOWN. A null or unmatched argument returns null.
     */
    public static ModuleTypeEnum getModuleTypeEnum(String desc) {
        ModuleTypeEnum[] values = ModuleTypeEnum.values();
        for (ModuleTypeEnum moduleTypeEnum : values) {
            if (moduleTypeEnum.desc.equals(desc)) {
                return moduleTypeEnum;
            }
        }
        return null;
    }
}
