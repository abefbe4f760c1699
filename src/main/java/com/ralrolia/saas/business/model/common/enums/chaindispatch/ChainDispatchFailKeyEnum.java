/*
 * Holds the keys used in a dispatch failure result, such as the failure code and description and
 * two coupon counts, with a Chinese label for each.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 数据下发失败返回值参数枚举类
 *
 */
public enum ChainDispatchFailKeyEnum implements BaseEnum<String> {

    /**
     * 失败的编码
     */
    CODE("code", "失败的编码"),

    /**
     * 失败的描述
     */
    DESC("desc", "失败的描述"),

    /**
     * 抵用券已下发数量
     */
    COUPON_ALREADY_DISPATCH_NUMBER("couponAlreadyDispatchNumber", "抵用券已下发数量"),

    /**
     * 抵用券下发后预估数量
     */
    COUPON_DISPATCH_ESTIMATED_NUMBER("couponDispatchEstimatedNumber", "抵用券下发后预估数量");


    /**
     * Unlike the constant names, codes are camelCase keys, e.g. COUPON_ALREADY_DISPATCH_NUMBER
     * carries "couponAlreadyDispatchNumber"; this enum has no getByCode.
     */
    private String code;
    private String desc;

    ChainDispatchFailKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
