/*
 * Plain data holder for one cooking-method or topping attachment on a pre-ordered dish.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; attachFee is a boxed Long, so it may
 * be null.
 */
@Data
public class BookingOrderDishItemCookAttachDTO {

    /**
     * 做法配料ID
     */
    private String cookAttachId;


    /**
     * 做法配料名称
     */
    private String cookAttachName;


    /**
     * 口味配料是否允许自定义价格
     * TrueOrFalse
     */
    private String customPricingFlag;


    /**
     * 口味配料价格是否发生改变
     * TrueOrFalse
     */
    private String priceChangedFlag;


    /**
     * 做法配料附加费用
     */
    private Long attachFee;
}
