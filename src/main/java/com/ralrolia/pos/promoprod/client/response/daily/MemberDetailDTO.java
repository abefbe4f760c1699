/*
 * Holds member figures: three fee totals that start at 0, a list of payment details and a list of
 * member orders. The getters and setters are written by hand rather than generated.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import java.util.List;

public class MemberDetailDTO {
    /**
     * 通用设置-会员消费卷面总额
     */
    private Long storeFee = 0L;

    /**
     * 通用设置-店内送总额
     */
    private Long storeSendFee = 0L;

    /**
     * 通用设置-用卡卷面总额
     */
    private Long cardFee = 0L;
    /**
     * Unlike the fees, the two lists have no default and start null.
     */
    private List<PayDetailDTO> payData;
    private List<PosMemberOrderDTO> posMemberOrderDTOS;

    public List<PosMemberOrderDTO> getPosMemberOrderDTOS() {
        return posMemberOrderDTOS;
    }

    public void setPosMemberOrderDTOS(List<PosMemberOrderDTO> posMemberOrderDTOS) {
        this.posMemberOrderDTOS = posMemberOrderDTOS;
    }

    public Long getStoreFee() {
        return storeFee;
    }

    public void setStoreFee(Long storeFee) {
        this.storeFee = storeFee;
    }

    public Long getStoreSendFee() {
        return storeSendFee;
    }

    public void setStoreSendFee(Long storeSendFee) {
        this.storeSendFee = storeSendFee;
    }

    public Long getCardFee() {
        return cardFee;
    }

    public void setCardFee(Long cardFee) {
        this.cardFee = cardFee;
    }

    public List<PayDetailDTO> getPayData() {
        return payData;
    }

    public void setPayData(List<PayDetailDTO> payData) {
        this.payData = payData;
    }
}
