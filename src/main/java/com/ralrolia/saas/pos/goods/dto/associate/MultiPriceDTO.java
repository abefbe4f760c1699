/*
 * Carries one named price as a mutable bean extending AbstractBaseDTO. Beyond plain field access
 * there is no logic, checking or conversion.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class MultiPriceDTO extends AbstractBaseDTO {
    private String priceId;
    private String priceName;
    private String priceCode;

    /**
     * A Long, so the price is null when unset. No unit or scale is applied here.
     */
    private Long price;
    /**
     * A primitive int, unlike DictDTO's Integer sort, so an unset sort reads as 0 and is never
     * null.
     */
    private int sort;

    public String getPriceId() {
        return priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public Long getPrice() {
        return price;
    }
    public int getSort() {
        return sort;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void setPriceCode(String priceCode) {
        this.priceCode = priceCode;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
