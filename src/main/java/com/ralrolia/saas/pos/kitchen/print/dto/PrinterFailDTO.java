/*
 * Serializable Lombok bean for a printer with failed jobs; it has no fields yet beyond
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A printer with failed print jobs.
 */
@Data
public class PrinterFailDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
