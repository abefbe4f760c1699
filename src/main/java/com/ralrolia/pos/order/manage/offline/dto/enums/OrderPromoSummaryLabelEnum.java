/*
 * Holds the labels that tag entries of an order's promotion summary, with only the member benefit
 * card defined. getByCode resolves a code back to its label. It has BaseEnum's getters without
 * implementing that interface.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * @description 订单优惠汇总标签
 **/
public enum OrderPromoSummaryLabelEnum{

    /**
     * 会员权益卡
     */
    PRIVATE_PAY_MEMBER("PRIVATE_PAY_MEMBER","会员权益卡"),
    /**
     * The trailing semicolon lets further labels be appended above it.
     */
    ;

    private String code;
    private String desc;

    OrderPromoSummaryLabelEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderPromoSummaryLabelEnum getByCode(String code){
        // A blank code is passed to AssertUtils.notBlank with ILLEGAL_PARAMETERS; a non-blank code
        // other than "PRIVATE_PAY_MEMBER" falls through the loop to null.
        AssertUtils.notBlank( code, CommonErrorCode.ILLEGAL_PARAMETERS, "OrderPromoSummaryLabelEnum.getByCode param is null");

        for (OrderPromoSummaryLabelEnum vaue : OrderPromoSummaryLabelEnum.values()) {
            if (vaue.getCode().equals(code)) {
                return vaue;
            }
        }
        return null;
    }
}
