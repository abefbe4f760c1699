/*
 * A plain serializable bean for one entry of a multi-price configuration: id, name, code, price
 * and sort order, with only getters and setters.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

/**
 * 多价配置
 **/
public class MultiPriceModel implements Serializable {

    /**
     * No equals or hashCode is defined, so entries are compared by identity.
     */
    private String priceId;

    /**
     * 名称
     */
    private String priceName;

    /**
     * 代码
     */
    private String priceCode;

    /**
     * 价格
     */
    private Long price;

    /**
     * 排序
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

    /**
     * price is a boxed Long that can be null, while sort is a primitive int that defaults to 0.
     */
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
