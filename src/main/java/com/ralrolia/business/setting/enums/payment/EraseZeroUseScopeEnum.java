/*
 * Lists where erase-zero rounding applies, either every checkout method or cash only, with a
 * lookup by code.
 */
package com.ralrolia.business.setting.enums.payment;

public enum EraseZeroUseScopeEnum {
    ALL("ALL","全部结账方式"),
    CASH("CASH","现金结账方式");
    private final String code;
    private final String desc;

    EraseZeroUseScopeEnum(String code, String desc) {
        this.code = code;
        this.desc= desc;
    }

    public String getCode() {return code;}
    public String getDesc() {return desc;}

    /**
     * Exact match on code; a null or unrecognised code returns null.
     */
    public static EraseZeroUseScopeEnum getByCode(String code){
        for(EraseZeroUseScopeEnum value: EraseZeroUseScopeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
