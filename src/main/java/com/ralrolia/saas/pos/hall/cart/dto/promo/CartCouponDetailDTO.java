/*
 * Pairs an overlay detail id with a discount amount held as a Long.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class CartCouponDetailDTO {
    private String overlayDetailId;

    /**
     * Boxed, so it can be null; unboxing an unset amount throws NullPointerException.
     */
    private Long discountAmount;

    public String getOverlayDetailId() {
        return overlayDetailId;
    }

    public void setOverlayDetailId(String overlayDetailId) {
        this.overlayDetailId = overlayDetailId;
    }

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }
}
