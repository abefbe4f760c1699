/*
 * Declares the remote calls for message acknowledgement: reporting whether a device supports ACK,
 * reporting ACKs one at a time or in batches, and reporting a channel connectivity check. Each
 * method's SaasApi annotation names the remote service, method and argument type the call maps to,
 * and every result comes back wrapped in IotBizResult. The local request classes are passed where
 * the annotation names the remote argument type.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.pos.component.common.result.IotBizResult;

public interface AccsAckService {

    /**
     * 上报设备对短消息ack的支持信息
     * @param ackSupportRequest
     * @return
     */
    @SaasApi(method = "uploadDeviceAckInfo",
    service = "com.ralrolia.pos.client.service.IotDeviceUploadService",
    argTypes = "com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest")
    IotBizResult<Boolean> uploadDeviceAckInfo(AckSupportRequest ackSupportRequest);

    /**
     * ack单条上报
     */
    @SaasApi(method = "reportAckCallback",
    service = "com.ralrolia.pos.msg.service.CommonAckService",
    argTypes = "com.ralrolia.pos.msg.request.MessageAckRequest")
    IotBizResult<String> reportAckCallback(AckRequest request);
    /**
     * ack批量上报
     */
    @SaasApi(method = "batchReportAckCallback",
            service = "com.ralrolia.pos.msg.service.CommonAckService",
            argTypes = "com.ralrolia.pos.msg.request.MessageBatchAckRequest")
    IotBizResult<String> batchReportAckCallback(BatchAckRequest request);

    /**
     * 消息通道连通检测上报
     */
    @SaasApi(method = "executeReport",
            service = "com.ralrolia.pos.msg.service.ChannelCheckService",
            argTypes = "com.ralrolia.pos.msg.request.ChannelCheckReportRequest")
    IotBizResult<Boolean> executeReport(ChannelReportRequest request);

}
