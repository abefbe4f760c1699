/*
 * Carries a request id, DataModule list, trigger type and requested size.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;

import lombok.Data;

@Data
public class SyncDataRequest {
    private String requestId;
    private List<DataModule> modules;
    /**
     * Starts true on each new instance until a setter changes it.
     */
    private boolean includeInvalid = true;
    private String triggerType;
    private Integer requestedSize;
}
