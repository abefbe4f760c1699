/*
 * Serializable Lombok bean with serialVersionUID fixed at 1 rather than computed.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.io.Serializable;
import lombok.Data;

/**
 * A time range within a day in which a dish is on sale.
 */
@Data
public class DayTimePeriodDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
