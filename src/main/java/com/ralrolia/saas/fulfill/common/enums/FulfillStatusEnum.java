/*
 * Three-stage fulfillment status: waiting to be made, being made and finished.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FulfillStatusEnum {
    FULFILL_PREPARE("FULFILL_PREPARE","待制作"),
    FULFILLING("FULFILLING","制作中"),
    FULFILL_FINISH("FULFILL_FINISH","已制作"),
    ;

    private final String code;

    private final String desc;

    FulfillStatusEnum(String code, String desc) {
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
     * This is an instance method, so it must be called on a constant, for example
     * FULFILL_PREPARE.getByCode(...). An unmatched code such as "DONE" falls back to FULFILLING
     * instead of null.
     */
    public FulfillStatusEnum getByCode(String code){
        for (FulfillStatusEnum value : FulfillStatusEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return FULFILLING;
    }
}
