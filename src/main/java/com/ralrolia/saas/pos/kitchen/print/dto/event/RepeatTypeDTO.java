/*
 * Serializable Lombok bean naming a receipt type to reprint; it has no fields beyond
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.io.Serializable;

import lombok.Data;

/**
 * A receipt type to print again.
 */
@Data
public class RepeatTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
