/*
 * Names the booking order whose dishes are checked before being added to the current order.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.booking;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 校验指定预订单的菜品是否可以被添加到当前主单
 */
@Getter
@Setter
public class BookingGoodsValidateRequest extends CartBaseRequest {
    private String bookingOrderNo;
}
