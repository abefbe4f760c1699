/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this takeaway order record.
 * The three third-party fees start at 0L, while shopActualAmount and requireDeliveryTime stay null
 * until they are set.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import lombok.Data;

@Data
public class HandoverOrderTakeawayExtDTO {
    /**
     * 小票详情主键
     */
    private Long id;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 第三方服务费
     */
    private Long thirdServiceFee = 0L;
    /**
     * 第三方补贴费
     */
    private Long thirdSubsidiesFee = 0L;
    /**
     * 第三方配送费
     */
    private Long thirdDeliveryFee = 0L;
    /**
     * 门店实收
     */
    private Long shopActualAmount;
    /**
     * 要求配送时间
     */
    private Long requireDeliveryTime;
}
