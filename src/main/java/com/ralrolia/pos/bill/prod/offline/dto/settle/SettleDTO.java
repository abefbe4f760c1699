/*
 * Carries settlement amounts for a bill, extending BaseDTO with total, discounted and receivable
 * fees plus the deduction items; Lombok supplies accessors and a string form that includes
 * inherited fields.
 */
package com.ralrolia.pos.bill.prod.offline.dto.settle;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SettleDTO extends BaseDTO {

    /**
     * 总金额
     */
    private Long totalFee;
    /**
     * 折后金额
     */
    private Long afterDiscountFee;

    /**
     * 应收金额
     */
    private Long receivableFee;

    //以下为减项
    /**
     * 优惠金额
     */
    private Long promoFee;
    /**
     * 抹零金额
     */
    private Long mantissaFee;
    /**
     * 免单金额
     */
    private Long exemptFee;

    /**
     * 积分抵扣金额
     */
    private Long pointFee;
    /**
     * 余额抵扣金额
     */
    private Long balanceFee;

    /**
     * 预收款抵扣金额
     */
    private Long prepaymentFee;

}
