/*
 * Names the extra parameters a print ticket can carry, pairing each stored key string with a
 * readable description; callers use getKey for the string under which the value is kept.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.ext;

/**
 * 小票参数信息key
 */
public enum PrintSplitExtKeyEnum {
    ORDER_ITEM_IDS("orderItemIds", "菜品id集合"),
    NOTIFY_MSG("notifyMsg", "通知内容"),
    SCAN_TYPE("scanType", "扫码付款类型"),
    PAY_QR_URL("payQrUrl", "支付二维码地址"),
    PAY_QR_FEE("payQrFee", "支付金额"),
    DISH_REFUND_REASON("dishRefundReason", "退加料场景原因"),

    PAY_REFUND_ID("payRefundId", "外卖退货id"),
    ;

    private String key;
    private String desc;

    PrintSplitExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
