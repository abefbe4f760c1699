/*
 * Says whether a payment method's coupon is linked to single dishes or to dish categories.
 * getByCode turns a stored code back into its constant.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 支付方式关联商品类型
 */
public enum  PaymentDishMappingTypeEnum implements BaseEnum<String> {

    /**
     * 券关联商品
     */
    DISH("DISH", "券关联商品"),
    /**
     * 券关联商品分类
     */
    DISH_CATEGORY("DISH_CATEGORY", "券关联商品分类");

    /**
     * The constructor comes before the field declarations, which Java allows. The fields are still
     * set for each constant when the class loads.
     */
    PaymentDishMappingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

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

    /**
     * Unknown or null codes return null. Lower-case "dish" also returns null, because matching is
     * case-sensitive.
     */
    public static PaymentDishMappingTypeEnum getByCode(String code) {
        PaymentDishMappingTypeEnum[] types = PaymentDishMappingTypeEnum.values();
        for (PaymentDishMappingTypeEnum type : types) {
            if (type.code().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
