/*
 * Fieldless serializable base for the cart DTOs, with a fixed serialVersionUID on this class.
 */
package com.ralrolia.saas.pos.hall.cart.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
