/*
 * Adds an RPC context with shop, brand, device, app and compression details to an ordinary sync
 * data request.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;

import lombok.Data;

@Data
public class SyncDataRpcRequest extends SyncDataRequest {
    /**
     * 上下文
     */
    private SyncDataRpcContext context;
}
