/*
 * Holds amount figures as Long values, most paired with a String field named by adding Str, the
 * naming that FeeStrTrans uses to fill display text.
 */
package com.ralrolia.pos.promoprod.order;

import lombok.Data;

@Data
public class AmountDetailDto {
    private Long realValue;
    private String realValueStr;
    private Long giftValue;
    private String giftValueStr;
    /**
     * 预售付款
     */
    private Long preValue;
    private String preValueStr;
    /**
     * 总金额
     */
    private Long totalValue;
    private String totalValueStr;
    /**
     * 积分金额
     */
    private Long pointValue;
    /**
     * 使用次数
     */
    private Long voucherCount;

}
