/*
 * Carries one module entry of the kind SyncDataRequest lists in its modules field.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.Map;

import lombok.Data;

@Data
public class DataModule {
    private String busiName;
    private String domain;
    /**
     * Primitive int, so an unset strategy reads as 0, not null.
     */
    private int strategy;
    private Long dataVersion;
    private Integer offset;
    private Map<String, Object> extInfo;
}
