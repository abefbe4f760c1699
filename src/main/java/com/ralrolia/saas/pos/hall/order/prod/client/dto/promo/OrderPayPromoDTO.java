/*
 * Gathers an order's payment promotion view: shop and customer promotion totals and an excess
 * amount, each held as a Long with a separate String twin. It also holds one list of
 * per-payment-method breakdowns and one list of per-payment details. The list setters store the
 * reference they receive, so the caller keeps ownership and later edits to that list show up here.
 * No field has a default, so lists and amounts are null until set and readers should check before
 * iterating or unboxing. This reconciliationFlag is separate from the one on each
 * OrderPayDetailPromoDTO, and nothing copies one into the other.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import java.util.List;

/**
 * 订单支付营销信息
 */
public class OrderPayPromoDTO {

    /**
     * 商家优惠(营销金额)
     */
    private Long shopPayPromoFee;

    /**
     * Text twin of shopPayPromoFee, set independently of the Long.
     */
    private String shopPayPromoFeeStr;

    /**
     * 客户优惠(营销金额)
     */
    private Long customerPayPromoFee;

    /**
     * Text twin of customerPayPromoFee, set independently of the Long.
     */
    private String customerPayPromoFeeStr;

    /**
     * 多交金额
     */
    private Long excessFee;

    /**
     * Text twin of excessFee, set independently of the Long.
     */
    private String excessFeeStr;

    /**
     * 支付方式营销 列表
     */
    private List<OrderPayMethodPromoDTO> payMethodPromoDTOS;

    /**
     * 订单支付详细 列表
     */
    private List<OrderPayDetailPromoDTO> payDetailPromoDTOS;

    /**
     * ERP 对账标志
     */
    private String reconciliationFlag;

    public Long getShopPayPromoFee() {
        return shopPayPromoFee;
    }

    public void setShopPayPromoFee(Long shopPayPromoFee) {
        this.shopPayPromoFee = shopPayPromoFee;
    }

    public String getShopPayPromoFeeStr() {
        return shopPayPromoFeeStr;
    }

    public void setShopPayPromoFeeStr(String shopPayPromoFeeStr) {
        this.shopPayPromoFeeStr = shopPayPromoFeeStr;
    }

    public Long getCustomerPayPromoFee() {
        return customerPayPromoFee;
    }

    public void setCustomerPayPromoFee(Long customerPayPromoFee) {
        this.customerPayPromoFee = customerPayPromoFee;
    }

    public String getCustomerPayPromoFeeStr() {
        return customerPayPromoFeeStr;
    }

    public void setCustomerPayPromoFeeStr(String customerPayPromoFeeStr) {
        this.customerPayPromoFeeStr = customerPayPromoFeeStr;
    }

    public List<OrderPayMethodPromoDTO> getPayMethodPromoDTOS() {
        return payMethodPromoDTOS;
    }

    public void setPayMethodPromoDTOS(List<OrderPayMethodPromoDTO> payMethodPromoDTOS) {
        this.payMethodPromoDTOS = payMethodPromoDTOS;
    }

    public List<OrderPayDetailPromoDTO> getPayDetailPromoDTOS() {
        return payDetailPromoDTOS;
    }

    public void setPayDetailPromoDTOS(List<OrderPayDetailPromoDTO> payDetailPromoDTOS) {
        this.payDetailPromoDTOS = payDetailPromoDTOS;
    }

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    public Long getExcessFee() {
        return excessFee;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    public String getExcessFeeStr() {
        return excessFeeStr;
    }

    public void setExcessFeeStr(String excessFeeStr) {
        this.excessFeeStr = excessFeeStr;
    }
}
