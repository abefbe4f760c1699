/*
 * Carries one synced row: its id, version, status flag and JSON text.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

@Data
public class SyncDataItem {
    private String dataId;
    private Long version;
    private Integer statusFlag;
    private String rowJson;
}
