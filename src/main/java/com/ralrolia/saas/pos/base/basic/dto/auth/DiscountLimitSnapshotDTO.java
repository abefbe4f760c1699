/*
 * Snapshots a discount limit as a Long monthly fee maximum and BigDecimal lower and upper limit
 * values, compared by value through Lombok.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class DiscountLimitSnapshotDTO {

    private Long    maxLimitFeeMonth;

    private BigDecimal  minLimitValue;

    private BigDecimal  maxLimitValue;
}
