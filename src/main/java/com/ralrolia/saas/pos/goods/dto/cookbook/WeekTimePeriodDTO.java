/*
 * Serializable Lombok bean; its serialVersionUID is pinned to 1.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.io.Serializable;
import lombok.Data;

/**
 * Week days on which a dish is on sale.
 */
@Data
public class WeekTimePeriodDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
