/*
 * Response item holding one value, the item total after coupons in cents, via plain getter and
 * setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.query;

public class QueryHandoverOrderItemResponse {
    /**
     * 券后总金额 cent
     */
    private Long itemTotalFee;

    public Long getItemTotalFee() {
        return itemTotalFee;
    }

    public void setItemTotalFee(Long itemTotalFee) {
        this.itemTotalFee = itemTotalFee;
    }
}
