/*
 * Serving states of an order item, plus a check for the waiting-call code.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 上菜状态 of an order item, as the POS sends it (等叫 is WAITING_CALL).
 */
public enum ServingStatusEnum {
    /**
     * The constant is PAUSE but its code is "WAITING_CALL", so compare incoming values with
     * getCode, not name().
     */
    PAUSE("WAITING_CALL", "等叫|叫起"),
    RESUME("RESUME", "起菜");

    private final String code;
    private final String desc;

    ServingStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True when the status is the waiting-call (等叫) code.
     */
    public static boolean isWaitingCall(String code) {
        // Calls equals on the constant's own code, so a null argument gives false rather than an
        // exception.
        return PAUSE.getCode().equals(code);
    }
}
