/*
 * Wraps the list of period item entries that make up the product info. The list is kept as passed
 * and may be null.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.List;

/**
 * 商品信息
 */
public class ItemInfoDTO {

    private List<PeriodItemInfoDTO> periodItems;

    public List<PeriodItemInfoDTO> getPeriodItems() {
        return periodItems;
    }

    public void setPeriodItems(List<PeriodItemInfoDTO> periodItems) {
        this.periodItems = periodItems;
    }

    @Override
    public String toString() {
        // The list prints through each element's own toString.
        return "ItemInfoDTO [periodItems=" + periodItems + "]";
    }
}
