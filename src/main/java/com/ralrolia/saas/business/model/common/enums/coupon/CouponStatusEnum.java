/*
 * Lists the time-based states of a coupon, not started, in progress, expired and unknown, as
 * string codes with Chinese labels via BaseEnum<String>.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 代金券状态枚举
 *
 */
public enum CouponStatusEnum implements BaseEnum<String> {

    /**
     * 未开始
     */
    UNBEGIN("UNBEGIN", "未开始"),

    /**
     * 进行中
     */
    PROCEED("PROCEED", "进行中"),

    /**
     * 已过期
     */
    OVERDUE("OVERDUE", "已过期"),

    /**
     * 未知
     */
    UNKNOW("UNKNOW", "未知");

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
     * An unmatched or null code returns null, not the UNKNOW constant, so callers see the two
     * outcomes as distinct.
     */
    public static CouponStatusEnum getByCode(String code) {
        for (CouponStatusEnum it : CouponStatusEnum.values()) {
            if (it.code.equals(code)) {
                return it;
            }
        }
        return null;
    }

    CouponStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
