/*
 * Lombok @Data generates the accessors for a card-use amount and a count, both starting at 0.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class CardStoreInfo {
    /**
     * 通用设置-用卡卷面总额
     */
    private Long cardStoreFee = 0L;

    /**
     * 通用设置-用卡总笔数
     */
    private Long cardStoreNum = 0L;
}
