/*
 * Serializable Lombok bean for a print task preview, holding only serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import java.io.Serializable;

import lombok.Data;

/**
 * Preview of a print task.
 */
@Data
public class PreviewDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
