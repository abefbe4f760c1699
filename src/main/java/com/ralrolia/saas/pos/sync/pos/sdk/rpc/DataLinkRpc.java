/*
 * Declares the remote calls the SDK makes. Each call is bound by its @SaasApi annotation to a
 * remote service, a method name and an argument type, rather than by the Java signature. Fetching
 * data, reading module configuration and acknowledging all go to one data-link facade, while
 * tracing goes to a separate trace facade.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.rpc;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.DataLinkAckRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataCfgRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;

public interface DataLinkRpc {

    @SaasApi(service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade", method = "fetchData", argTypes = "com.ralrolia.saas.pos.sync.client.request.DataLinkRequest")
    SyncDataRpcResult<SyncDataResult> fetchData(SyncDataRpcRequest request);

    @SaasApi(service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade", method = "getModuleConfig", argTypes = "com.ralrolia.saas.pos.sync.client.request.DataLinkCfgRequest")
    SyncDataRpcResult<DataModuleConfig> getModuleConfig(SyncDataCfgRpcRequest request);

    /**
     * Unlike the other calls, the response is an untyped Object, so callers get no
     * SyncDataRpcResult success flag from it.
     */
    @SaasApi(service = "com.ralrolia.saas.pos.sync.client.api.SyncTraceServiceFacade", method = "trace", argTypes = "com.ralrolia.saas.pos.sync.client.request.TraceRequest")
    Object trace(MessageTraceDTO msgTraceDTO);

    @SaasApi(service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade", method = "ack", argTypes = "com.ralrolia.saas.pos.sync.client.request.DataLinkAckRequest")
    SyncDataRpcResult<Boolean> ack(DataLinkAckRequest request);

}
