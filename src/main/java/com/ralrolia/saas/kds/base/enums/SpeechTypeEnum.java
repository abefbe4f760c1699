/*
 * Lists the kinds of voice broadcast, each pairing a code with a Chinese description. Every code
 * equals its constant's name().
 */
package com.ralrolia.saas.kds.base.enums;

public enum SpeechTypeEnum {

    FIRST_TASK_SPEECH("FIRST_TASK_SPEECH","首任务语音播报"),
    REFUND_DISH_SPEECH("REFUND_DISH_SPEECH","退菜语音播报"),
    CALL_DISH_SPEECH("CALL_DISH_SPEECH","起菜语音播报"),
    URGING_DISH_SPEECH("URGING_DISH_SPEECH","催菜语音播报"),
    OUTTIME_DISH_SPEECH("OUTTIME_DISH_SPEECH","超时菜品语音播报"),
    NEW_ORDER_SPEECH("NEW_ORDER_SPEECH","新订单语音播报"),
    KDS_CALL("KDS_CALL","kds叫号");
    /**
     * There is no lookup method here, so turning a stored code back into a constant needs valueOf
     * or a scan. Both fields are set once by the constructor.
     */
    private String code;
    private String desc;

    SpeechTypeEnum(String code, String desc) {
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
