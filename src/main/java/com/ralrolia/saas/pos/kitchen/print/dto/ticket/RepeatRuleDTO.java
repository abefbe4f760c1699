/*
 * Serializable Lombok bean for a receipt type's repeat-print rule; it has no fields beyond
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import java.io.Serializable;

import lombok.Data;

/**
 * Repeat-print rule of a receipt type.
 */
@Data
public class RepeatRuleDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
