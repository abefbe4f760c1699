/*
 * Condition group holding rel, a list of CondDTO in c, and cg, another group of this same type, so
 * groups can nest.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 条件判断组DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CondGroupDTO {
    private String rel;
    private List<CondDTO> c;
    private CondGroupDTO cg;
}
