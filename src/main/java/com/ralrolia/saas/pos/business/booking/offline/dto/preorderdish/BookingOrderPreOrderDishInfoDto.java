/*
 * Carries the pre-order dish summary of a booking order: two amounts as Long values, a BigDecimal
 * item count, order notes and the dish line items.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BookingOrderPreOrderDishInfoDto {

    /**
     * 点餐信息：订单商品总金额
     */
    private Long totalFee;

    /**
     * 点餐信息：订单商品折后金额
     */
    private Long afterDiscountFee;

    /**
     * 点餐信息：商品总数量
     */
    private BigDecimal totalNum;

    /**
     * 点餐信息：点餐单备注
     */
    private List<String> orderNoteList;

    /**
     * 点餐信息：订单商品列表
     */
    private List<BookingOrderDishItemDTO> dishItemList;
}
