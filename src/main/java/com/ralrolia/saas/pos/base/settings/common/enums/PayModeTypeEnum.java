/*
 * Lists payment method types, each with a stored code and label, and offers lookups by that code
 * or by constant name. Only CREDIT has a code differing from its name, so the two lookups disagree
 * just for it.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  PayModeTypeEnum {
    CASH("CASH", "现金"),
    BANK_CARD("BANK_CARD", "银行卡"),
    SCAN_PAY("SCAN_PAY", "扫码支付"),
    QRCODE_PAY("QRCODE_PAY", "收银码"),
    MEMBER_CARD("MEMBER_CARD","会员卡"),
    ENTITY_CARD("ENTITY_CARD","实体卡"),
    CREDIT("MEMBER_CREDIT","挂账"),
    MEITUAN_COUPON("MEITUAN_COUPON","美团团购券"),
    KOUBEI_COUPON("KOUBEI_COUPON","口碑团购券"),
    CASH_COUPON("CASH_COUPON","抵用券"),
    CASH_CUSTOM("CASH_CUSTOM","自定义"),
    /**
     * Shares its label with CASH_COUPON but has its own code, so both lookups keep them apart.
     */
    CASH_COUPON_WRAP("CASH_COUPON_WRAP","抵用券"),
    DOUYIN_COUPON("DOUYIN_COUPON","抖音团购券"),
    DEPOSIT_PAY("DEPOSIT_PAY","订金消费"),
    THIRD_MEMBER_CARD("THIRD_MEMBER_CARD", "三方余额资产"),
    ;
    String code;
    String desc;
    PayModeTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the first constant whose code equals the argument: "MEMBER_CREDIT" gives CREDIT,
     * while "CREDIT" gives null here.
     */
    public static PayModeTypeEnum getPayModeTypeByCode(String code){
        if(ObjectUtil.isNull(code)){
            return null;
        }
        for(PayModeTypeEnum value : PayModeTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Matches name(): "CREDIT" gives CREDIT, "MEMBER_CREDIT" gives null; null or empty input
     * returns null.
     */
    public static PayModeTypeEnum getPayModeTypeByName(String name){
        if(StringUtil.isEmpty(name)){
            return null;
        }

        for(PayModeTypeEnum value : PayModeTypeEnum.values()){
            if(value.name().equals(name)){
                return value;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }
}
