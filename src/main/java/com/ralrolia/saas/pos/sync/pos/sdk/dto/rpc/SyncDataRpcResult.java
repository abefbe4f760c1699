/*
 * Generic RPC result with a success flag, message text and a typed payload.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.Data;

/**
 * 数据链路接口结果
 */
@Data
public class SyncDataRpcResult<T> {

    private boolean success;

    private String msgInfo;

    private T data;
}
