/*
 * Lombok data holder pairing an order item attachment ID with a quantity.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class KposPrintAttributeModel {
    /** 订单附加项ID */
    private String orderItemAttachId;
    /** 单项数量 */
    private BigDecimal quantity;

}
