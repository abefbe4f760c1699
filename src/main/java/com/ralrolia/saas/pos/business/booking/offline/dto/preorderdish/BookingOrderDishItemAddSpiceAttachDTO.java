/*
 * Holds one add-on under a pre-ordered dish: child SKU id, name, and a BigDecimal quantity that
 * can be fractional.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 预点菜菜品-加料加辅料
 */
@Data
public class BookingOrderDishItemAddSpiceAttachDTO {
    private String childSkuId;
    private String childName;
    private BigDecimal childNum;
}
