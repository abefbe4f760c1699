/*
 * Lombok bean asking for data module configuration by RPC context and version.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.Data;

/**
 * 查询数据模块配置
 */
@Data
public class SyncDataCfgRpcRequest {

    private SyncDataRpcContext context;

    /**
     * 配置版本
     */
    private String version;
}
