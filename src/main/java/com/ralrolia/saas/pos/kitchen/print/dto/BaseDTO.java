/*
 * Serializable root for kitchen print DTOs, with serialVersionUID fixed at 1 and no fields.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

import java.io.Serializable;

/**
 * Base of the kitchen print DTOs.
 */
public class BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
