/*
 * Enumerates the tracking-point operation types for call-number fulfillment: order creation,
 * manual and scan calling, and the ways a meal is picked up, each with a code and a label.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

/**
 * 发号埋点操作类型
 *
 */
public enum BuryingPointTypeEnum {

    /**
     * Every code string equals its constant's name, so getCode() and name() agree; keep them
     * matched when adding a type.
     */
    CREATE_FULFILL_CALL("CREATE_FULFILL_CALL", "创单"),
    CALL_NUM("CALL_NUM", "手动叫号"),
    SCAN_CALL_NUM("SCAN_CALL_NUM", "扫码叫号"),
    PICK_MEAL("PICK_MEAL", "手动取餐"),
    SCAN_PICK_MEAL("SCAN_PICK_MEAL", "扫码取餐"),
    QR_PICK_MEAL("QR_PICK_MEAL", "二代码取餐"),
    TIMEOUT_PICK_MEAL("TIMEOUT_PICK_MEAL", "超时取餐"),
    ;

    private final String code;
    private final String desc;

    BuryingPointTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
