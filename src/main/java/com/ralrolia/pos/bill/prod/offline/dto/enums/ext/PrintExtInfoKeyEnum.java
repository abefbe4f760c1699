/*
 * Names the keys for extra details printed on a receipt, each pairing a string code with a Chinese
 * label. The keys cover stored-value card amounts, points, credit accounts and member data, and
 * getByCode turns a stored key string back into its constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.ext;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum PrintExtInfoKeyEnum implements BaseEnum {
    /**
     * 打印各种补充信息key
     */
    CARD_COST_FEE("CARD_COST_FEE","储值卡工本费"),

    /**
     * Stored-value amounts come in three blocks of four (real, balance, pre-stored and gift), one
     * block each for before, during and after the current purchase.
     */
    BEFORE_STORED_REAL_FEE("BEFORE_STORED_REAL_FEE","消费前-实储余额"),
    BEFORE_STORED_BALANCE_FEE("BEFORE_STORED_BALANCE_FEE","消费前-储值余额"),
    BEFORE_STORED_PRE_FEE("BEFORE_STORED_PRE_FEE","消费前-预储余额"),
    BEFORE_STORED_GIFT_FEE("BEFORE_STORED_GIFT_FEE","消费前-储值赠送"),

    CURRENT_STORED_REL_FEE("CURRENT_STORED_REL_FEE","当次消费-实储余额"),
    CURRENT_STORED_BALANCE_FEE("CURRENT_STORED_BALANCE_FEE","当次消费-储值余额"),
    CURRENT_STORED_PRE_FEE("CURRENT_STORED_PRE_FEE","当次消费-预储值"),
    CURRENT_STORED_GIFT_FEE("CURRENT_STORED_GIFT_FEE","当次消费-储值赠送"),

    AFTER_STORED_REAL_FEE("AFTER_STORED_REAL_FEE","消费后-实储余额"),
    AFTER_STORED_BALANCE_FEE("AFTER_STORED_BALANCE_FEE","消费后-储值余额"),
    AFTER_STORED_PRE_FEE("AFTER_STORED_PRE_FEE","消费后-储值余额"),
    AFTER_STORED_GIFT_FEE("AFTER_STORED_GIFT_FEE","消费后-储值赠送"),
    
    /**
     * Points follow the same before, current and after pattern.
     */
    BEFORE_STORED_SCORE("BEFORE_STORED_SCORE","消费前-积分"),
    CURRENT_STORED_SCORE("CURRENT_STORED_SCORE","当次消费-积分"),
    AFTER_STORED_SCORE("AFTER_STORED_SCORE","消费后-积分"),

    /**
     * Credit details hold type, customer, phone and amounts for this and earlier credit use,
     * followed by member identity fields.
     */
    CREDIT_TYPE("CREDIT_TYPE","挂账类型"),
    CREDIT_CUSTOMER("CREDIT_CUSTOMER","挂账人"),
    CREDIT_MOBILE("CREDIT_MOBILE", "挂账人电话"),
    CREDIT_FEE("CREDIT_FEE", "本次挂账金额"),
    CREDIT_OWE_FEE("CREDIT_OWE_FEE", "已挂金额"),
    CREDIT_RESIDUE_FEE("CREDIT_RESIDUE_FEE", "剩余挂账额度"),
    MEMBER_ID("MEMBER_ID", "会员ID"),
    MEMBER_LEVEL("MEMBER_LEVEL", "会员等级"),
    MEMBER_LEVEL_DESC("MEMBER_LEVEL_DESC", "会员等级描述"),
    MEMBER_NAME("MEMBER_NAME", "会员名称"),
    MEMBER_PHONE("MEMBER_PHONE", "会员电话"),
    MEMBER_TYPE("MEMBER_TYPE", "会员类型"),
    MEMBER_CARD_NO("MEMBER_CARD_NO", "会员上实体卡号"),
    CREDIT_REMARK("CREDIT_REMARK", "挂账备注"),


    /**
     * This lone semicolon ends the constant list so that the fields and methods can follow.
     */
    ;

    private final String code;
    private final String desc;

    PrintExtInfoKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive match on the code; a null or unknown code returns null rather than
     * throwing.
     */
    public static PrintExtInfoKeyEnum getByCode(String code) {
        for(PrintExtInfoKeyEnum value : PrintExtInfoKeyEnum.values()) {
            if(value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
