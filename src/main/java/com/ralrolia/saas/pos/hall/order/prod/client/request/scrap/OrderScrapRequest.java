/*
 * Holds the input for scrapping an order: the order id, an amount change and a discount operation
 * detail. All three fields are object types, so each one stays null until it is set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.scrap;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.DiscountOperateDetailDTO;

public class OrderScrapRequest extends BaseRequest {
    private String orderId;

    /**
     * This is a boxed Long, so null means no amount was sent, which is different from zero. The
     * unit is not fixed by this class.
     */
    private Long scrapChangeAmount;

    private DiscountOperateDetailDTO promoOperateDetailDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public DiscountOperateDetailDTO getPromoOperateDetailDTO() {
        return promoOperateDetailDTO;
    }

    public void setPromoOperateDetailDTO(DiscountOperateDetailDTO promoOperateDetailDTO) {
        this.promoOperateDetailDTO = promoOperateDetailDTO;
    }
}
