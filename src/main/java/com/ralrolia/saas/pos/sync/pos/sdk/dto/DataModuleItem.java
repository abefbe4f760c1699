/*
 * Carries a module's list of SyncDataItem rows with its request size and maximum data version.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.Data;

@Data
public class DataModuleItem {
    private String busiName;
    private String domain;
    private List<SyncDataItem> data;
    private Integer requestSize;
    private Long maxDataVersion;
    /**
     * Primitive boolean, so it stays false unless set.
     */
    private boolean completed;
}
