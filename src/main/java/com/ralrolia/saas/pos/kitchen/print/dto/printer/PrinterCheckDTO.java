/*
 * Serializable Lombok bean for one printer's check result; it has no fields beyond
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.io.Serializable;

import lombok.Data;

/**
 * Check result of one printer.
 */
@Data
public class PrinterCheckDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
