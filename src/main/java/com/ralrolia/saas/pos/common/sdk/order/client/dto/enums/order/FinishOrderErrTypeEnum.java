/*
 * Lists the error types an order can be finished with, each as a code string and description, and
 * getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * ClassName:FinishOrderErrTypeEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum FinishOrderErrTypeEnum {
    PROMO_FETCH_ERROR("PROMO_FETCH_ERROR","异常支付"),
    REFUND_FAIL("REFUND_FAIL","退款失败"),
    EXCESS_ERROR("EXCESS_ERROR","订单溢收")
    ;

    private String code;
    private String desc;

    FinishOrderErrTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Has no blank check: a null or blank code just matches nothing and yields null, since equals
     * is called on each constant's non-null code, never on the argument.
     */
    public static FinishOrderErrTypeEnum getByCode(String code) {
        for (FinishOrderErrTypeEnum vaue : FinishOrderErrTypeEnum.values()) {
            if (vaue.getCode().equals(code)){
                return vaue;
            }
        }
        return null;
    }
}
