/*
 * Maps payment scenes to integer codes and labels, with lookups by code or by constant name. Codes
 * 1, 2 and 4 each appear on two constants.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PaySceneEnum {

    STORED_CHARGE(1,"储值充值"),
    SALES_PAY(2,"销售支付"),
    BOOKING_PAY(3,"预付金支付"),
    CANCEL_CREDIT(4,"销账支付"),
    MEMBER_CHARGE(1,"会员充值"),
    CASHIER_SETTLE(2,"收银结账"),
    MEMBER_WRITE_OFF(4, "会员销账"),
    COLLECT_DEPOSIT(5,"收取订金"),

    ;

    Integer code;
    String desc;

    PaySceneEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the first constant in declaration order whose code equals the argument, so 1 gives
     * STORED_CHARGE, never MEMBER_CHARGE, and 4 gives CANCEL_CREDIT; the later duplicates are
     * reachable only through getPaySceneByName.
     */
    public static PaySceneEnum getPaySceneByCode(Integer code){
        if(ObjectUtil.isNull(code)){
            return null;
        }
        for(PaySceneEnum value : PaySceneEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

    public static PaySceneEnum getPaySceneByName(String name){
        if(StringUtil.isEmpty(name)){
            return null;
        }

        for(PaySceneEnum value : PaySceneEnum.values()){
            if(value.name().equals(name)){
                return value;
            }
        }
        return null;
    }
    public Integer getCode() {
        return code;
    }
}
