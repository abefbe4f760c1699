/*
 * Lombok-built holder for a daily settlement: two card-sale counters that start at 0, the in-store
 * and store-send parts, and two payment lists.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import java.util.List;

import lombok.Data;

@Data
public class DailySettlementDTO {
    /**
     * cardSendInfo-权益卡售卷面总额/原价总额
     */
    private Long sellCardTotalFee = 0L;

    /**
     * cardSendInfo-权益卡售卖单数
     */
    private Long sellCardNum = 0L;

    /**
     * 通用设置-实际进店
     */
    private RealStoreDTO realStoreDTO;

    /**
     * 通用设置-店内送
     */
    private StoreSendDTO storeSendDTO;

    /**
     * payData and payModeNameData share the PayDetailDTO element type, and both stay null until
     * they are set.
     */
    private List<PayDetailDTO> payData;

    private List<PayDetailDTO> payModeNameData;
}
