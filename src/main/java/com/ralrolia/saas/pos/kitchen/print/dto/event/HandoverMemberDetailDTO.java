/*
 * Carries member card figures for a handover message: stored-value, gift and card amounts,
 * transaction and refund counts, and a total.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

@Data
public class HandoverMemberDetailDTO extends BaseMessageDTO {
    /**
     * 会员卡储值金额
     */
    private Long memberStoreFee;
    /**
     * 会员卡赠品价格
     */
    private Long memberGiveFee;
    /**
     * 会员卡
     */
    private Long memberCardFee;
    /**
     * 会员卡交易笔数
     */
    private Integer memberInfoCount;
    /**
     * 会员卡退款笔数
     */
    private Integer memberReturnCount;
    /**
     * 会员卡总金额
     */
    private Long memberTotalFee;

    /**
     * Per-channel member card receipts, using the same item type as the handover detail list.
     */
    private List<HandoverItemDTO> memberItemList;

}
