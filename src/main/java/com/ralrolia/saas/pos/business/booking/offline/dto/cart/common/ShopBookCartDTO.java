/*
 * Cart header holding identifiers, fee totals, total quantity and order notes, with
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class ShopBookCartDTO {

    private String preOrderDishType;

    private String cartId;

    private String bookingOrderNo;

    private Long totalFee;

    private Long afterDiscountFee;

    /**
     * BigDecimal permits a fractional total quantity, unlike the Long fees.
     */
    private BigDecimal totalNum;

    private List<String> orderNoteList;

}
