/*
 * Holds the tare name and weights for a weighed item: gross weight, standard tare and extra tare,
 * all as BigDecimal. Lombok @Data generates the accessors and equality.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderShellingInfoDTO {
    private String tareName;

    /**
     * 毛重
     */
    private BigDecimal grossNum;

    /**
     * 标准皮重
     */
    private BigDecimal tareNum;

    /**
     * 额外皮重
     */
    private BigDecimal tareWeigh;

}
