/*
 * Holds two preview figures for the cart, the preview discount and the estimated amount received.
 * Both are strings, stored exactly as given with no parsing or formatting.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

public class CartPreviewFeeInfo {
    /**
     * 预览优惠
     */
    private String previewDiscountFeeStr;

    /**
     * 预估到账金额
     */
    private String estimateReceiveFeeStr;

    public String getPreviewDiscountFeeStr() {
        return previewDiscountFeeStr;
    }

    public void setPreviewDiscountFeeStr(String previewDiscountFeeStr) {
        this.previewDiscountFeeStr = previewDiscountFeeStr;
    }

    public String getEstimateReceiveFeeStr() {
        return estimateReceiveFeeStr;
    }

    public void setEstimateReceiveFeeStr(String estimateReceiveFeeStr) {
        this.estimateReceiveFeeStr = estimateReceiveFeeStr;
    }
}
