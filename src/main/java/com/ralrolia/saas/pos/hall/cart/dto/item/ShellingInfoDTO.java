/*
 * Carries empty-plate (tare) details: its name, total and empty-plate portion counts, and
 * empty-plate weight.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class ShellingInfoDTO {
    /**
     * 空盘名称
     */
    private String tareName;

    /**
     * 总份数
     */
    private BigDecimal grossNum;

    /**
     * 空盘份数
     */
    private BigDecimal tareNum;

    /**
     * 空盘重量
     */
    private BigDecimal tareWeigh;
}
