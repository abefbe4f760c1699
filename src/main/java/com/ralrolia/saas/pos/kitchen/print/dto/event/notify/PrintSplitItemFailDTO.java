/*
 * Serializable Lombok bean for an order item whose print split failed; its only member is
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.io.Serializable;

import lombok.Data;

/**
 * An order item whose print split failed.
 */
@Data
public class PrintSplitItemFailDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
