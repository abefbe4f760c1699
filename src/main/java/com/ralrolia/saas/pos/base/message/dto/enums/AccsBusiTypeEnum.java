/*
 * Catalogs message business types, each with a lookup code, a source label and a description.
 * getByValue turns an incoming code back into a constant and returns null for missing or unknown
 * codes. The code strings, not the constant names, are what must match incoming messages.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum AccsBusiTypeEnum {
    /**
     * The arguments are code, source and description, in that order. The constructor stores the
     * second as source and the third as desc.
     */
    MASTER_SLAVE("MASTER_SLAVE", "DEVICE", "KPOS主从切换"),
    /**
     * Deprecation only raises a compiler warning; getByValue still resolves "KPOS_SYNC_DOWN" to
     * this constant.
     */
    @Deprecated
    KPOS_SYNC_DOWN("KPOS_SYNC_DOWN", "KPOS", "KPOS同步下行"),
    SHOP_POS_PICK_ORDER("SHOP_POS_PICK_ORDER", "ALSC_APPLET", "小程序接单"),
    LS_LAN_PUB("LS_LAN_PUB", "ALSC_CLOUD_LS", "云端下发的Lan消息"),
    CLOUD_LS_PRINT_PUB("CLOUD_LS_PRINT_PUB", "ALSC_CLOUD_LS", "云端下发打印消息"),
    CLOUD_LS_SWITCH_CONFIG_PUB("CLOUD_LS_SWITCH_CONFIG_PUB", "ALSC_CLOUD_LS", "云端下发切换消息"),
    MAIN_DEVICE_IP_PULL("MAIN_DEVICE_IP_PULL", "DEVICE", "请求主POS上报IP地址"),
    IOT_POS_DEVICE_BIND("IOT_POS_DEVICE_BIND", "DEVICE", "设备绑定"),
    IOT_POS_DEVICE_UNBIND("IOT_POS_DEVICE_UNBIND", "DEVICE", "设备解绑"),
    TEST_PRINTER_CONNECTIVITY("TEST_PRINTER_CONNECTIVITY", "DEVICE", "打印机连通性测试"),
    SAAS_DATA_LINK("SAAS_DATA_LINK", "POS_SYNC_CENTER", "数据同步中心"),
    SAAS_DATA_LINK_CONTINGENCY("SAAS_DATA_LINK_CONTINGENCY", "POS_SYNC_CENTER", "数据应急消息"),
    KPOS_PULL_TABLE("KPOS_PULL_TABLE", "KPOS_TABLE", "二代码拉取台位"),
    KPOS_LOCK_TABLE("KPOS_LOCK_TABLE", "KPOS_TABLE", "二代码锁台"),
    KPOS_UNLOCK_TABLE("KPOS_UNLOCK_TABLE", "KPOS_TABLE", "二代码解锁台位"),
    QR_PULL_POS_ORDER("QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务拉取POS订单"),
    QR_MODIFY_POS_ORDER("QR_MODIFY_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务修改POS订单"),
    QR_LOCK_POS_ORDER("QR_LOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务锁定POS订单"),
    QR_UNLOCK_POS_ORDER("QR_UNLOCK_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务解锁POS订单"),
    QR_SAVE_SETTLEMENT("QR_SAVE_SETTLEMENT", "POS_OPEN_PLATFORM", "扫码业务保存预结算信息"),
    QR_PAY_SUCCESS("QR_PAY_SUCCESS", "POS_OPEN_PLATFORM", "扫码业务支付成功消息"),
    P_PUSH("P_PUSH", "TRADE", "扫码首单消息"),
    OPS_OPERATE("OPS_OPERATE", "DEVICE_MNG", "操作指令"),
    OPS_CANCEL_OPERATE("OPS_CANCEL_OPERATE", "DEVICE_MNG", "取消操作指令"),
    P_BATCH_PUSH("P_BATCH_PUSH", "TRADE", "扫码加单消息"),
    QR_PRE_CANCEL_PUSH("QR_PRE_CANCEL_PUSH", "POS_OPEN_PLATFORM", "扫码先付接单前取消消息"),
    ORDER_INVOICE_NOTIFY("ORDER_INVOICE_NOTIFY", "TRADE", "订单发票状态通知消息"),
    FIXED_DATA("FIXED_DATA", "TRADE", "修复数据"),
    /**
     * This code differs from FIXED_DATA by one letter. Lookup is exact, so each code resolves only
     * to its own constant.
     */
    FIXED_DATE("FIXED_DATE", "TRADE", "修复日期"),
    DATA_CHECK("DATA_CHECK", "POS_ORDER_SYNC", "Order-sync数据自检"),
    DATA_CHECK_OPS("DATA_CHECK_OPS", "POS_ORDER_SYNC", "云端定时发起端上数据自检"),
    DATA_CHECK_MERGE_TRIGGER("DATA_CHECK_MERGE_TRIGGER", "POS_ORDER_SYNC", "手动触发同步正确的云上数据"),
    PRE_SETTLE_ORDER_QR_PUSH("PRE_SETTLE_ORDER_QR_PUSH", "POS_OPEN_PLATFORM", "二维码预结单拉取订单消息"),
    PRE_SETTLE_ORDER_QR_PAY_RESULT("PRE_SETTLE_ORDER_QR_PAY_RESULT", "TRADE", "二维码预结单云端支付结果通知"),
    KPOS_PAY_PUSH("KPOS_PAY_PUSH", "KPOS", "kpos支付推送消息"),
    KM_PROXY_REQUEST("KM_PROXY_REQUEST", "POS_OPEN_PLATFORM", "kmoble消息代理请求"),
    ISV_PROXY_REQUEST("ISV_PROXY_REQUEST", "POS_OPEN_PLATFORM", "isv消息代理请求"),
    /**
     * The code and the constant name differ: getByValue("KPOS_LS_OPS") returns KPOS_OPS_CMD, while
     * getByValue("KPOS_OPS_CMD") returns null.
     */
    KPOS_OPS_CMD("KPOS_LS_OPS", "KPOS", "KPOS运维执行消息"),
    MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "POS_NOTIFY", "效期提醒"),
    YELLOW_BAR_NOTIFY("YELLOW_BAR_NOTIFY", "POS_ACTIVITY", "小黄条消息推送"),
    CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", "通道连通检测"),
    CUSTOMER_TAKE_ORDER("CUSTOMER_TAKE_ORDER", "POS_OPEN_PLATFORM", "二代码顾客取餐"),
    STATIC_CODE_PAY_NOTIFY("STATIC_CODE_PAY_NOTIFY", "KPOS", "静态码收款通知"),
    UPDATE_PRINTER_LIST("UPDATE_PRINTER_LIST", "DEVICE_MNG", "上传打印机检查状态"),
    PULL_FULFILL_MAKE_SPEED("PULL_FULFILL_MAKE_SPEED", "ALSC_SAAS_POS_KITCHEN", "拉取履约制作状态"),
    KPOS_PAY_ONLINE_PUSH("KPOS_PAY_ONLINE_PUSH", "KPOS", "kpos在线支付推送消息"),
    NEW_QR_PULL_POS_ORDER("NEW_QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM", "新二代码拉单消息"),
    PULL_GOODS_DATA("PULL_GOODS_DATA", "POS_GOODS", "拉取商品相关数据"),
    PULL_LOGS_BY_K("PULL_LOGS_BY_K", "DEVICE_MNG", "根据关键字拉取日志"),
    SELF_TAKEOUT_CANCEL_PUSH("SELF_TAKEOUT_CANCEL_PUSH", "POS_OPEN_PLATFORM", "自营外卖接单前取消消息"),
    PUSH_ORDER_MESSAGE("PUSH_ORDER_MESSAGE", "POS_OPEN_PLATFORM", "推送二代码订单"),
    PUSH_DELIVERY("PUSH_DELIVERY", "POS_OPEN_PLATFORM", "推送配送信息"),
    REVISE_HANDLE_STATUS("REVISE_HANDLE_STATUS", "POS_OPEN_PLATFORM", "订正自营外卖接单状态"),
    /**
     * The code is "GRANT_RESULT", so lookups must use that string; getByValue("TEMP_GRANT_RESULT")
     * returns null.
     */
    TEMP_GRANT_RESULT("GRANT_RESULT", "KPOS", "临时授权结果"),
    LONG_TERM_GRANT_RESULT("LONG_TERM_GRANT_RESULT", "KPOS", "长期授权结果"),
    SCAN_QR_LOGIN_RESULT("SCAN_QR_LOGIN_RESULT", "KPOS", "扫描登录结果"),
    PULL_OPEN_POS_ORDER("PULL_OPEN_POS_ORDER", "POS_OPEN_PLATFORM", "拉取开放订单消息"),
    APPLY_POS_GRANT("APPLY_POS_GRANT", "POS_OPEN_PLATFORM", "申请POS授权"),
    SELF_TAKEOUT_REFUND_APPLY_PUSH("SELF_TAKEOUT_REFUND_APPLY_PUSH", "POS_OPEN_PLATFORM", "自营外卖退款申请单消息"),
    TV_SCREEN_TEMPLATE("TV_SCREEN_TEMPLATE", "ACCS_ALSC_SAAS_POS_TOWER", "TV大屏消息"),
    TAKEOUT_PUSH_ORDER("TAKEOUT_PUSH_ORDER", "ALSC_POS_TAKEOUT", "平台外卖推送订单"),
    HANDLE_QR_ORDER_PUSH("HANDLE_QR_ORDER_PUSH", "POS_OPEN_PLATFORM", "小程序接拒单消息"),
    QUERY_OPEN_POS_INFO("QUERY_OPEN_POS_INFO", "POS_OPEN_PLATFORM", "查询开放能力主pos的信息"),
    TICKET_RELATE_DISH_REMINDER("TICKET_RELATE_DISH_REMINDER", "ALSC_SAAS_POS_BUSINESS", "菜品关联出票口是否提醒更新"),
    SELF_BUILD_MSG_BOX("SELF_BUILD_MSG_BOX", "POS_ACTIVITY", "商户自建消息盒子消息"),
    PUSH_THIRD_ONLINE_ORDER_MESSAGE("PUSH_THIRD_ONLINE_ORDER_MESSAGE", "POS_OPEN_PLATFORM", "推送在线点单订单"),
    UPLOAD_PRINTER("UPLOAD_PRINTER", "DEVICE", "打印机上报消息"),
    TAKEOUT_PUSH_IM_MESSAGE("TAKEOUT_PUSH_IM_MESSAGE", "ALSC_POS_TAKEOUT", "外卖IM消息推送"),
    PUSH_CANCEL_ORDER_MESSAGE("PUSH_CANCEL_ORDER_MESSAGE", "POS_OPEN_PLATFORM", "推送取消二代码订单消息"),
    DISH_STOCK_MANAGE_MESSAGE("DISH_STOCK_MANAGE_MESSAGE", "POS_GOODS", "菜品库存管理消息"),
    /**
     * The lone semicolon ends the constant list so that the constructor, methods and fields can
     * follow.
     */
    ;

    AccsBusiTypeEnum(String name, String from, String desc) {
        this.name = name;
        this.desc = desc;
        this.source = from;
    }

    public static AccsBusiTypeEnum getByValue(String name) {
        // Null or empty input returns null without scanning, so callers must handle null for this
        // case as well as for unknown codes.
        if (name == null || name.length() == 0) {
            return null;
        }

        // Linear, case-sensitive scan over values(), which returns a fresh array on each call; the
        // first match wins. All codes are distinct, so at most one constant matches. Adding a
        // constant that repeats an existing code would make the later constant unreachable through
        // this lookup.
        for (AccsBusiTypeEnum item : AccsBusiTypeEnum.values()) {
            if (item.name.equals(name)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Holds the lookup code. It is a separate field from Enum.name(), and the two differ for
     * KPOS_OPS_CMD and TEMP_GRANT_RESULT.
     */
    private final String name;
    private final String desc;
    private final String source;

    /**
     * Returns the code field, not the Java constant name, so TEMP_GRANT_RESULT.getName() is
     * "GRANT_RESULT".
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Holds the constructor's second argument. Several constants share the same source, and
     * nothing in this enum looks constants up by it.
     */
    public String getSource() {
        return source;
    }
}
