/*
 * Names the keys of a refund's extension-info entries, each pairing a string key spelled exactly
 * like the constant with a Chinese description. Callers read the key through getKey and the label
 * through getDesc.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.payrefund;

public enum PayRefundExtInfoEnum {
    PRE_STORE_REFUND_FEE("PRE_STORE_REFUND_FEE", "预储值退款金额，用户储值支付"),
    STORE_REFUND_FEE("STORE_REFUND_FEE", "本金退款金额，用户储值支付"),
    STORE_GIFT_REFUND_FEE("STORE_GIFT_REFUND_FEE", "赠送退款金额，用户储值支付"),
    COMMISSION_REFUND_FEE("COMMISSION_REFUND_FEE", "平台佣金退款金额，在线支付"),
    OPERATE_ID("OPERATE_ID", "操作人id"),
    OPERATE_NAME("OPERATE_NAME", "操作人名称"),
    PRE_PAY_REFUND_ID("PRE_PAY_REFUND_ID", "前端设预设值退款ID"),
    /**
     * By their descriptions, this key and ACCOUNT_REFUND hold the text true or false rather than
     * an amount.
     */
    GROUPON_INCOME_INCLUDE_SERVICE_CHARGE("GROUPON_INCOME_INCLUDE_SERVICE_CHARGE", "实收是否包含抽佣:true/false"),
    ACCOUNT_REFUND("ACCOUNT_REFUND", "是否是记账退款:true/false"),
    REFUND_COUPON_VERIFY_IDS("REFUND_COUPON_VERIFY_IDS","退款核销ID"),
    ;

    private final String key;
    private final String desc;

    PayRefundExtInfoEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
