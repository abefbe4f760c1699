/*
 * Names the dining modes an offer can be limited to: dine-in, take-out, and reservation or self
 * pickup. Each mode has a code equal to its constant name.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum UseConditionEnum {
    DINE_IN("DINE_IN","堂食"),
    TAKE_OUT("TAKE_OUT","外卖"),
    SELF_PICK("SELF_PICK", "预定/自提")
    ;

    private String code;
    private String desc;

    public String getDesc() {
        return this.desc;
    }

    UseConditionEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }

    /**
     * Blank input or an unmatched code yields null. Matching is exact and case-sensitive:
     * "DINE_IN" resolves, but "dine_in" does not.
     */
    public static UseConditionEnum getByCode(String code){
        if(StringUtil.isBlank(code))
            return null;
        for(UseConditionEnum thisEnum : UseConditionEnum.values()){
            if(code.equals(thisEnum.getCode()))
                return thisEnum;
        }
        return null;
    }
}
