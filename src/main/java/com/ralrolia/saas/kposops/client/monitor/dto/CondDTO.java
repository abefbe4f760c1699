/*
 * A single condition made of three string fields; lists of it are held in CondGroupDTO.c.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 条件判断DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CondDTO {
    private String op;
    private String pn;
    private String pv;
}
