/*
 * Carries a handover's receipt totals, payment and refund counts, and a per-channel breakdown as a
 * message type built on BaseMessageDTO; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

/**
 * All amounts and counts are boxed types, so each stays null until set rather than defaulting to
 * zero.
 */
@Data
public class HandoverDetailDTO extends BaseMessageDTO {
    /**
     * 销售实收
     */
    private Long handoverSalesFee;
    /**
     * 储存实收
     */
    private Long handoverSaveFee;
    /**
     * 核销实收
     */
    private Long handoverWriteOffFee;
    /**
     * 总实收
     */
    private Long handoverIncomeAllFee;
    /**
     * 收款笔数
     */
    private Integer payCount;
    /**
     * 退款笔数
     */
    private Integer refundCount;
    /**
     * 总金额覆盖的范围  订单+ 会员卡
     */
    private Long totalFee;
    /**
     * 实收明细现金 微信 支付宝
     */
    private List<HandoverItemDTO> itemList;

}
