/*
 * Lists the usage conditions for a voucher, from no threshold to whole-order and applicable-dish
 * spend thresholds with their "every full" variants, each a string code and Chinese label behind
 * BaseEnum<String>.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 抵用（金）券使用条件
 *
 */
public enum BenefitConditionEnum implements BaseEnum<String> {
    /**
     * 无门槛
     */
    NO_THRESHOLD("NO_THRESHOLD", "无门槛"),

    /**
     * 订单满减
     */
    FULL_CAPACITY("FULL_CAPACITY", "订单满减"),

    /**
     * 订单金额每满
     */
    EVERY_FULL_CAPACITY("EVERY_FULL_CAPACITY", "订单金额每满"),

    /**
     * 适用菜品金额满
     */
    ITEM_FULL_CAPACITY("ITEM_FULL_CAPACITY", "适用菜品金额满"),

    /**
     *  适用菜品金额每满
     */
    EVERY_ITEM_FULL_CAPACITY("EVERY_ITEM_FULL_CAPACITY", " 适用菜品金额每满"),
    ;

    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static BenefitConditionEnum getByCode(String code) {
        for (BenefitConditionEnum it : BenefitConditionEnum.values()) {
            // Compares the private field directly; since each constant's code is set, a null
            // argument yields null rather than an exception.
            if (it.code.equals(code)) {
                return it;
            }
        }
        // Unknown codes end here as well.
        return null;
    }

    BenefitConditionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
