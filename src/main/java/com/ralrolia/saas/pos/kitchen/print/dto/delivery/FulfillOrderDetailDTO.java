/*
 * Serializable Lombok bean for an order tied to a meal code; it carries no fields, only
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.delivery;

import java.io.Serializable;

import lombok.Data;

/**
 * An order related to a meal code.
 */
@Data
public class FulfillOrderDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
