/*
 * Names the order and payment events that trigger voice announcements, each with a code and a
 * description; getByCode resolves a received code to its constant.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum VoiceBusinessTypeEnum {

    // 扫码点餐
    QR_DINNER("QR_DINNER", "扫码正餐语音播报"),
    QR_FAST_FOOD("QR_FAST_FOOD", "快餐语音播报"),
    TAKEOUT("TAKEOUT", "外卖语音播报"),
    SELF_TAKEOUT("SELF_TAKEOUT", "自外卖语音播报"),
    PRE_CODE_PAY("PRE_CODE_PAY", "预结码支付语音播报"),
    THIRD_ONLINE_ORDER_ACCEPT("THIRD_ONLINE_ORDER_ACCEPT", "抖音在线订单语音播报-接单"),
    THIRD_ONLINE_ORDER_REFUND("THIRD_ONLINE_ORDER_REFUND", "抖音在线订单语音播报-退单");

    private final String code;

    private final String desc;

    VoiceBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null or empty codes return null at once; otherwise an exact, case-sensitive scan returns the
     * first constant whose code equals the input, so "TAKEOUT" gives TAKEOUT and "takeout" gives
     * null.
     */
    public static VoiceBusinessTypeEnum getByCode(String code) {
        if (code == null || code.length() == 0) return null;
        for (VoiceBusinessTypeEnum enumValue : values()) {
            if (enumValue.code.equals(code)) return enumValue;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
