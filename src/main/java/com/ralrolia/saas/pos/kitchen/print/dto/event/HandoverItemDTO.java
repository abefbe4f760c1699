/*
 * Serializable Lombok bean for one handover ticket line; it declares no fields apart from
 * serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.io.Serializable;

import lombok.Data;

/**
 * One line of a handover ticket section.
 */
@Data
public class HandoverItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
