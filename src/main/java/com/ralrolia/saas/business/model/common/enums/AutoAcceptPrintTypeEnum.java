/*
 * Enumerates the two ticket-printing modes used on automatic acceptance, immediate or at a set
 * time, each with a code and Chinese label, and resolves a code string back to its mode.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum AutoAcceptPrintTypeEnum implements BaseEnum<String> {

    PRINT_TICKET_NOW("PRINT_TICKET_NOW", "立即打印票据"),
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET", "指定时间打印票据");

    private String code;
    private String desc;

    AutoAcceptPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static AutoAcceptPrintTypeEnum getByCode(String code) {
        // Early null return; the loop would also yield null, since the constant is the receiver of
        // equals. Matching is case-sensitive, so "print_ticket_now" returns null.
        if (code == null) {
            return null;
        }
        for (AutoAcceptPrintTypeEnum businessChainType : AutoAcceptPrintTypeEnum.values()) {
            if (businessChainType.code.equals(code)) {
                return businessChainType;
            }
        }
        return null;
    }

}
