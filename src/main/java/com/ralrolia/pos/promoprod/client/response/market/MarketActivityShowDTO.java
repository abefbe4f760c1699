/*
 * Wraps the promotion list to be shown for a market activity in a single response object.
 */
package com.ralrolia.pos.promoprod.client.response.market;

import com.ralrolia.pos.promoprod.client.response.promotion.PromotionShowDTO;

import java.util.List;

public class MarketActivityShowDTO {
    /**
     * The list is null until it is set, and the setter keeps the caller's list reference.
     */
    private List<PromotionShowDTO> promotionList;

    public List<PromotionShowDTO> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionShowDTO> promotionList) {
        this.promotionList = promotionList;
    }
}
