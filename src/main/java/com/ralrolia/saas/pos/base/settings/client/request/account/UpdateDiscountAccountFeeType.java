/*
 * Maps the two fee-transfer actions for deduction accounts, verify and reverse verify, between a
 * string code, an int code and a description, with lookups from the string code.
 */
package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 更新抵扣账户划款方式
 */
public enum UpdateDiscountAccountFeeType {

    VERIFY("VERIFY", 0, "核销"),
    REVERSE_VERIFY("REVERSE_VERIFY", 1, "反核销"),
    ;

    private final String code;

    private final int intCode;

    private final String desc;

    UpdateDiscountAccountFeeType(String code, int intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public int getIntCode() {
        return intCode;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches the code exactly and case-sensitively; blank input or an unknown code yields null,
     * so callers must check the result.
     */
    public static UpdateDiscountAccountFeeType getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (UpdateDiscountAccountFeeType type : UpdateDiscountAccountFeeType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Returns a boxed Integer so null can signal blank or unknown input; for example
     * "REVERSE_VERIFY" gives 1.
     */
    public static Integer getIntCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (UpdateDiscountAccountFeeType type : UpdateDiscountAccountFeeType.values()) {
            if (type.getCode().equals(code)) {
                return type.getIntCode();
            }
        }
        return null;
    }
}
