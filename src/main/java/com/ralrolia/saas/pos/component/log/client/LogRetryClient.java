/*
 * Declares the remote upload call through which a failed log record is sent again, and the
 * @SaasApi annotation maps dataUpload onto a named remote service method and argument type.
 */
package com.ralrolia.saas.pos.component.log.client;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.pos.component.common.result.IotBizResult;
import com.ralrolia.saas.pos.component.log.request.ConsistencyRequest;
import com.ralrolia.saas.pos.component.log.response.ConsistencyResponse;

/**
 * SlsLogProducer gets an instance only through LogRetryClientUtil, and it calls dataUpload at most
 * four times for each failed log.
 */
public interface LogRetryClient {

    /**
     * 统一上报API接口
     *
     * @param request 请求参数
     * @return 上报数据结果
     */
    @SaasApi(service = "com.ralrolia.saas.kposops.client.consistency.DataConsistencyClient", method = "dataUpload", argTypes = {"com.ralrolia.saas.kposops.client.consistency.request.ConsistencyRequest"})
    IotBizResult<ConsistencyResponse> dataUpload(ConsistencyRequest request);

}
