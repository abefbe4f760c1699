/*
 * Describes one child item attached to a cart line, with its ids, bind type, parent id,
 * quantities, unit price and discount.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.math.BigDecimal;

import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a setter for every field and a toString that prints them all, while the getters
 * below are written by hand.
 */
@Setter
@ToString
public class CartChildDishMappingDTO {

    private String orderItemId;

    private String childCartId;

    private String childItemId;

    private String skuId;

    private String relationName;

    private String childBindType;

    private String parentId;

    /**
     * Quantities are BigDecimal so fractional counts survive, while the price and discount are
     * whole Long values.
     */
    private BigDecimal itemNum;

    private BigDecimal promoNum;

    private Long itemPrice;

    private Long promoFee;


    public String getOrderItemId() {
        return orderItemId;
    }

    public String getChildCartId() {
        return childCartId;
    }

    public String getChildItemId() {
        return childItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getChildBindType() {
        return childBindType;
    }

    public String getParentId() {
        return parentId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public BigDecimal getPromoNum() {
        return promoNum;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public Long getPromoFee() {
        return promoFee;
    }
}
