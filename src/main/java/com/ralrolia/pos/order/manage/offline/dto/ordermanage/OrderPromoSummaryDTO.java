/*
 * Holds one promotion summary for an order view: a heading name, the amount as both a Long and a
 * preformatted String, a trailing label, and a list of detail rows; it only stores what callers
 * set.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

/**
 * 订单优惠摘要
 *
 */
public class OrderPromoSummaryDTO {

    /**
     * 优惠顶部标题行
     */
    private String promoName;

    /**
     * 优惠金额
     */
    private Long promoFee;

    /**
     * 优惠金额
     */
    private String promoFeeStr;

    /**
     * 尾部行标题
     */
    private String promoLabel;

    /**
     * 优惠明细
     */
    private List<OrderPromoDetailDTO> promoDetails;

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    /**
     * Independent of setPromoFee: setting promoFee to 500 leaves promoFeeStr unchanged, so callers
     * must fill both to keep them consistent.
     */
    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public String getPromoLabel() {
        return promoLabel;
    }

    public List<OrderPromoDetailDTO> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoLabel(String promoLabel) {
        this.promoLabel = promoLabel;
    }

    public void setPromoDetails(List<OrderPromoDetailDTO> promoDetails) {
        this.promoDetails = promoDetails;
    }

    @Override
    public String toString() {
        // super.toString() adds Object's class name and hash, and promoDetails prints through the
        // List's own toString, which calls toString on each detail row.
        return "OrderPromoSummaryDTO(super=" + super.toString() + ", promoName=" + this.getPromoName() + ", promoFee=" + this.getPromoFee() + ", promoFeeStr=" + this.getPromoFeeStr() + ", promoLabel=" + this.getPromoLabel() + ", promoDetails=" + this.getPromoDetails() + ")";
    }
}
