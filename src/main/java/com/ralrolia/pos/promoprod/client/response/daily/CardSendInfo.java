/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for two counters that start
 * at 0.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class CardSendInfo {
    /**
     * 通用设置-权益卡售卷面总额/原价总额
     */
    private Long cardSendTotalFee = 0L;

    /**
     * 通用设置-权益卡售卖单数
     */
    private Long cardSendNum = 0L;
}
