/*
 * Says whether an amount is booked as income or as a discount. of() maps a stored code to its
 * flag.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

public enum  GitAmountIncomeFlagEnum {

    INCOME("INCOME", "计入收入"),
    DISCOUNT("DISCOUNT", "计入优惠");

    private String code;

    private String desc;

    /**
     * Calls equals on each constant's own code, so a null argument matches nothing and returns
     * null without throwing.
     */
    public static GitAmountIncomeFlagEnum of(String code) {
        for (GitAmountIncomeFlagEnum anEnum : values()) {
            if(anEnum.code.equals(code)) {
                return anEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    GitAmountIncomeFlagEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }}
