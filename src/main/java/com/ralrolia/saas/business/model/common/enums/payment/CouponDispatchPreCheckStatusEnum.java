/*
 * Holds the states of a coupon-dispatch rule check: executing, passed or failed. Each state is a
 * string code with a description and is exposed through BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * @Description: 券发放-规则状态校验
 *
 */
public enum CouponDispatchPreCheckStatusEnum implements BaseEnum<String> {
    
    /**
     * 校验中
     */
    EXECUTING("EXECUTING", "校验中"),
    
    /**
     * 校验通过
     */
    SUCCESS("SUCCESS", "校验通过"),
    
    /**
     * 校验未通过
     */
    FAILED("FAILED", "校验未通过"),
    
    ;
    
    private String code;
    private String desc;
    
    /**
     * For each of the three constants, the code returned here is the same string as the constant's
     * name.
     */
    @Override
    public String code() {
        return this.code;
    }
    
    @Override
    public String desc() {
        return this.desc;
    }
    
    CouponDispatchPreCheckStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    
    CouponDispatchPreCheckStatusEnum() {
    }

}
