/*
 * Pairs a code with a decimal range given by left and right bounds; the class enforces no ordering
 * between them.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
public class DiscountRangeDTO {

    private String code;
    private BigDecimal left;
    private BigDecimal right;
}
