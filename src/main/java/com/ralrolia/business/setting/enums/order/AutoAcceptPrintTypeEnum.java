/*
 * Lists the two ticket-printing choices used with automatic order acceptance, each a code with a
 * description, and resolves stored codes back to constants.
 */
package com.ralrolia.business.setting.enums.order;

public enum AutoAcceptPrintTypeEnum {
    PRINT_TICKET_NOW("PRINT_TICKET_NOW", "立即打印票据"),
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET", "指定时间打印票据");
    private final String code;
    private final String desc;

    AutoAcceptPrintTypeEnum(String code, String desc) {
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
     * Exact match on code: a null input returns null at once, and an unknown code such as "PRINT"
     * also falls through to null.
     */
    public static AutoAcceptPrintTypeEnum getByCode(String code){
        if(code==null){
            return null;
        }
        for(AutoAcceptPrintTypeEnum value: AutoAcceptPrintTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
