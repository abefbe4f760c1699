/*
 * Serializable Lombok bean for print task statistics; it has no fields, only serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Print task statistics.
 */
@Data
public class TaskStatisticsResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
