/*
 * Pairs an out number with a BigDecimal quantity, which allows fractional amounts.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class PrintSubOutDishDTO {

    private String outNo;

    private BigDecimal quantity;

}
