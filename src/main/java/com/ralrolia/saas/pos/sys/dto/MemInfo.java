/*
 * Mutable bean for operating-system memory totals, a threshold with lowMemory flag, and a process
 * memory text.
 */
package com.ralrolia.saas.pos.sys.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class MemInfo {

    private Long osTotal;

    private Long osUsed;

    private Long osFree;

    private Long threshold;

    private Boolean lowMemory;

    private String procMemInfo;

}
