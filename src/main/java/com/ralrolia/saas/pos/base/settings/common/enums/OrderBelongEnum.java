/*
 * Says which shift an order is attributed to, claimed at handover or counted in the current shift,
 * with getHandoverType resolving a code string to a constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum OrderBelongEnum {
    CLAIM("CLAIM","交班时认领"),
    CURRENT_SHIFT("CURRENT_SHIFT","当前班次");
    private String code;
    private String desc;
    OrderBelongEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static OrderBelongEnum getHandoverType(String code){
        if(ObjectUtil.isNull(code)){
            return null;
        }
        for(OrderBelongEnum value : OrderBelongEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }



    public String getCode() {
        return code;
    }

    /**
     * Replaces the code on the single shared constant, which changes what getHandoverType matches
     * for every later caller.
     */
    public void setCode(String code) {
        this.code = code;
    }

}
