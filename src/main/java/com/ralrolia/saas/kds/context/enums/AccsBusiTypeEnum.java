/*
 * Maps each business type of a pushed message to a lookup code, the source that sends it and a
 * Chinese description, and resolves an incoming code string back to its constant. Callers read the
 * code, source and description through getters, while getByValue does the reverse by scanning all
 * constants.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 * 推送业务类型
 */
public enum AccsBusiTypeEnum {
    /**
     * Arguments are code, source, then description, so the middle literal (DEVICE here) is the
     * source even though the fields declare desc before source.
     */
    MASTER_SLAVE("MASTER_SLAVE", "DEVICE", "KPOS主从切换"),
    @Deprecated
    KPOS_SYNC_DOWN("KPOS_SYNC_DOWN", "KPOS", "KPOS同步下行"),
    SHOP_POS_PICK_ORDER("SHOP_POS_PICK_ORDER", "ALSC_APPLET", "小程序接单"),
    LS_LAN_PUB("LS_LAN_PUB", "ALSC_CLOUD_LS", "云端下发的Lan消息"),
    CLOUD_LS_PRINT_PUB("CLOUD_LS_PRINT_PUB", "ALSC_CLOUD_LS", "云端下发打印消息"),
    CLOUD_LS_SWITCH_CONFIG_PUB("CLOUD_LS_SWITCH_CONFIG_PUB", "ALSC_CLOUD_LS", "云端下发切换消息"),
    MAIN_DEVICE_IP_PULL("MAIN_DEVICE_IP_PULL", "DEVICE", "请求主POS上报IP地址"),
    IOT_POS_DEVICE_BIND("IOT_POS_DEVICE_BIND", "DEVICE", "设备绑定"),
    IOT_POS_DEVICE_UNBIND("IOT_POS_DEVICE_UNBIND", "DEVICE", "设备解绑"),
    SAAS_DATA_LINK("SAAS_DATA_LINK", "POS_SYNC_CENTER", "数据同步中心"),
    SAAS_DATA_LINK_CONTINGENCY("SAAS_DATA_LINK_CONTINGENCY", "POS_SYNC_CENTER", "数据应急消息"),
    KPOS_PULL_TABLE("KPOS_PULL_TABLE", "KPOS_TABLE", "二代码拉取台位"),
    KPOS_LOCK_TABLE("KPOS_LOCK_TABLE", "KPOS_TABLE", "二代码锁台"),
    KPOS_UNLOCK_TABLE("KPOS_UNLOCK_TABLE", "KPOS_TABLE", "二代码解锁台位"),
    QR_PULL_POS_ORDER("QR_PULL_POS_ORDER", "POS_OPEN_PLATFORM", "扫码业务拉取POS订单"),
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
    DATA_CHECK("DATA_CHECK", "POS_ORDER_SYNC", "Order-sync数据自检"),
    DATA_CHECK_OPS("DATA_CHECK_OPS", "POS_ORDER_SYNC", "云端定时发起端上数据自检"),
    DATA_CHECK_MERGE_TRIGGER("DATA_CHECK_MERGE_TRIGGER", "POS_ORDER_SYNC", "手动触发同步正确的云上数据"),
    PRE_SETTLE_ORDER_QR_PUSH("PRE_SETTLE_ORDER_QR_PUSH", "POS_OPEN_PLATFORM", "二维码预结单拉取订单消息"),
    PRE_SETTLE_ORDER_QR_PAY_RESULT("PRE_SETTLE_ORDER_QR_PAY_RESULT", "TRADE", "二维码预结单云端支付结果通知"),
    KPOS_PAY_PUSH("KPOS_PAY_PUSH", "KPOS", "kpos支付推送消息"),
    KM_PROXY_REQUEST("KM_PROXY_REQUEST", "POS_OPEN_PLATFORM", "kmoble消息代理请求"),
    /**
     * The code for this constant is KPOS_LS_OPS, so getByValue("KPOS_OPS_CMD") returns null and
     * only getByValue("KPOS_LS_OPS") finds it.
     */
    KPOS_OPS_CMD("KPOS_LS_OPS", "KPOS", "KPOS运维执行消息"),
    MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "POS_NOTIFY", "效期提醒"),
    CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", "通道连通检测"),
    CUSTOMER_TAKE_ORDER("CUSTOMER_TAKE_ORDER", "POS_OPEN_PLATFORM", "二代码顾客取餐"),
    STATIC_CODE_PAY_NOTIFY("STATIC_CODE_PAY_NOTIFY", "KPOS", "静态码收款通知"),
    UPDATE_PRINTER_LIST("UPDATE_PRINTER_LIST", "DEVICE_MNG", "上传打印机检查状态"),
    ONPOS_ORDER_CHANGE("ONPOS_ORDER_CHANGE", "ALSC_SAAS_POS_KITCHEN", "onpos履约事件变更"),
    OPS_KDS_ACTION("OPS_KDS_ACTION", "ACCS_ALSC_SAAS_POS_KDS", "kds远程运维"),
    ;


    /**
     * Lookup code matched by getByValue; it is stored apart from the constant's own name() and
     * need not equal it.
     */
    private final String name;

    private final String desc;

    private final String source;

    AccsBusiTypeEnum(String name, String source, String desc) {
        this.name = name;
        this.desc = desc;
        this.source = source;
    }

    /**
     * Returns the constant whose code equals the argument exactly and case-sensitively, or null
     * when the argument is null, empty or matches nothing; for example "P_PUSH" gives P_PUSH while
     * "p_push" gives null.
     */
    public static AccsBusiTypeEnum getByValue(String name) {
        if (null == name || name.length() == 0) {
            return null;
        }
        // Linear scan in declaration order, so if two constants ever shared a code the earlier one
        // would be returned.
        for (AccsBusiTypeEnum item : AccsBusiTypeEnum.values()) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    public String getDesc() {
        return desc;
    }

    public String getSource() {
        return source;
    }
}
