/*
 * Lists the KDS settings actions as ActionType values, each pairing a string code with a Chinese
 * description. Callers identify an action by getCode(). getDesc() returns label text only, and
 * that text repeats across some constants.
 */
package com.ralrolia.saas.kds.common.template.type;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum KdsSettingAction implements ActionType {
    QUERY_DEVICE_LIST("QUERY_DEVICE_LIST", "查询设备信息"),
    SAVE_KITCHEN_STATION("SAVE_KITCHEN_STATION", "保存后厨屏显"),
    QUERY_CLOUD_STATION_LIST("QUERY_CLOUD_STATION_LIST", "查询云端站点"),
    QUERY_LOCAL_STATION_LIST("QUERY_LOCAL_STATION_LIST", "查询本地站点"),
    DELETE_STATION_BY_ID("DELETE_STATION_BY_ID", "删除站点"),
    BIND_STATION("BIND_STATION", "设备绑定站点"),
    UN_BIND_STATION("UN_BIND_STATION", "设备解除绑定"),
    SAVE_STALL("SAVE_STALL", "保存档口"),
    QUERY_STALL_LIST("QUERY_STALL_LIST", "获取档口列表"),
    /**
     * Shares its description with QUERY_STALL_LIST, so the description cannot tell these two
     * apart; match on the code instead.
     */
    QUERY_STALL_STATION_LIST("QUERY_STALL_STATION_LIST", "获取档口列表"),
    DELETE_STALL_BY_ID("DELETE_STALL_BY_ID", "删除档口"),
    QUERY_STALL_DISH_LIST("QUERY_STALL_DISH_LIST", "获取档口菜品信息"),
    QUERY_STALL_TABLE_LIST("QUERY_STALL_TABLE_LIST", "获取档口桌台信息"),
    QUERY_DISH_LIST("QUERY_DISH_LIST", "获取菜品信息"),
    SAVE_DISH_WARN("SAVE_DISH_WARN", "设置商品信息"),
    QUERY_STALL_DETAIL("QUERY_STALL_DETAIL", "获取档口详情"),
    BATCH_UPDATE_STALL_SORT("BATCH_UPDATE_STALL_SORT", "批量修改档口排序"),
    CURRENT_DEVICE_STATION("CURRENT_DEVICE_STATION", "获取当前设备站点"),
    QUERY_PRINTER_LIST("QUERY_PRINTER_LIST", "打印机列表"),
    /**
     * Has the same description as QUERY_PRINTER_LIST, so only the code distinguishes the two.
     */
    QUERY_PRINTER_LIST_BY_KIND("QUERY_PRINTER_LIST_BY_KIND", "打印机列表"),
    SAVE_PRINTER("SAVE_PRINTER", "保存打印机"),
    DELETE_PRINTER("DELETE_PRINTER", "删除打印机"),
    QUERY_CONFIGURE_LIST("QUERY_CONFIGURE_LIST", "获取配置信息"),
    DISH_CATEGORY_LIST("DISH_CATEGORY_LIST", "商品分类列表"),
    /**
     * Its code is "GOODS_SEARCH" rather than the constant name, so name() returns DISH_SEARCH
     * while getCode() returns GOODS_SEARCH; any lookup by code must use the latter string.
     */
    DISH_SEARCH("GOODS_SEARCH", "商品查询"),
    QUERY_DISH_SKU("QUERY_DISH_SKU", "商品详情查询"),
    DISH_STOCK("DISH_STOCK", "商品沽清"),
    DISH_REVOKE_STOCK("DISH_REVOKE_STOCK", "商品反沽清"),
    DISH_STOCK_LIST("DISH_STOCK_LIST", "商品沽清列表"),
    SAVE_PRINTER_STATION("SAVE_PRINTER_STATION", "新建打印站点"),
    DELETE_PRINTER_STATION("DELETE_PRINTER_STATION", "删除打印站点"),
    QUERY_PRINTER_STATION_LIST("QUERY_PRINTER_STATION_LIST", "打印站点列表"),
    SAVE_CONFIG_SETTING("SAVE_CONFIG_SETTING", "保存通用设置"),
    QUERY_CONFIG_SETTING("QUERY_CONFIG_SETTING", "查询通用设置"),
    INIT_BASE_CONFIG("INIT_BASE_CONFIG", "初始化通用设置"),
    CLOUD_CHECK_SYNC_DATA("CLOUD_CHECK_SYNC_DATA", "KDS配置同步状态"),
    SAVE_MONITOR_STATION("SAVE_MONITOR_STATION", "新建监控屏显"),
    DELETE_MONITOR_STATION("DELETE_MONITOR_STATION", "删除监控屏显"),
    QUERY_MONITOR_STATION_LIST("QUERY_MONITOR_STATION_LIST", "监控屏显列表"),
    CHECK_STATION_OP_CHECK("CHECK_STATION_OP_CHECK", "站点操作检查"),
    DISH_STOCK_DETAILS("DISH_STOCK_DETAILS", "商品沽清详细"),
    QUERY_DISH_STOCK_INFO("QUERY_DISH_STOCK_INFO", "查询商品沽清详细"),
    MODIFY_ORDER_ITEM_NUM("MODIFY_ORDER_ITEM_NUM", "修改已下单商品的数量"),
    MODIFY_ORDER_ITEM_NUM_AND_STROKE("MODIFY_ORDER_ITEM_NUM_AND_STROKE", "修改已下单商品的数量并划菜"),
    SAVE_MERGE_RULE("SAVE_MERGE_RULE", "保存串烤合并规则"),
    QUERY_MERGE_RULE("QUERY_MERGE_RULE", "查询串烤合并规则"),
    QUERY_SMART_FULFILL_FLAG("QUERY_SMART_FULFILL_FLAG", "查询门店智能分配开关"),
    SAVE_SMART_FULFILL_FLAG("SAVE_SMART_FULFILL_FLAG", "设置门店智能分配开关"),
    QUERY_STALL_STRATEGY_LIST("QUERY_STALL_STRATEGY_LIST", "查询门店档口策略"),
    SAVE_STALL_STRATEGY("SAVE_STALL_STRATEGY", "设置档口分配策略"),
    QUERY_TABLE_INFO("QUERY_TABLE_INFO", "查询桌台信息"),
    GET_SMART_FLAG("GET_SMART_FLAG", "获取智能分配开关"),
    QUERY_CLOUD_DEVICE_SETTINGS("QUERY_CLOUD_DEVICE_SETTINGS", "查询云端KDS设备设置"),
    QUERY_LOCAL_DEVICE_SETTINGS("QUERY_LOCAL_DEVICE_SETTINGS", "查询本地KDS设备设置"),
    SAVE_DEVICE_SETTINGS("SAVE_DEVICE_SETTINGS", "保存KDS设备设置"),;

    /**
     * Identifier exposed through ActionType.getCode(). For every constant except DISH_SEARCH it
     * equals name().
     */
    private final String code;

    /**
     * Chinese label; several constants repeat one, so it cannot serve as a key.
     */
    private final String desc;

    /**
     * Runs once per constant when the enum class loads; both fields are final, so the values never
     * change afterward.
     */
    KdsSettingAction(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
