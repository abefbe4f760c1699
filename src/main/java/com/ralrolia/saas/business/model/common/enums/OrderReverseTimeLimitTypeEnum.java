/*
 * Gives the two reference points a reverse-checkout time limit can be measured from: the business
 * day or the checkout time.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 可反结账时间类型
 *
 */
public enum OrderReverseTimeLimitTypeEnum implements BaseEnum<String> {

    /**
     * 营业日
     */
    BUSINESS_DAY("BUSINESS_DAY", "营业日"),
    /**
     * 结账时间
     */
    CHECKOUT_TIME("CHECKOUT_TIME", "结账时间"),
    ;

    OrderReverseTimeLimitTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Matches on name() rather than the code field. The two are the same for both constants, so
     * "CHECKOUT_TIME" resolves to CHECKOUT_TIME, while null or unknown input returns null.
     */
    public static OrderReverseTimeLimitTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (OrderReverseTimeLimitTypeEnum value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
