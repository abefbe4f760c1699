package com.ralrolia.device.base.rpc.saas.trace;

import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *  这个类，就是用来存放log 中，关于调用的信息
 */
@Data
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TraceResult {
    /**
     * 耗时(ms)
     */
    private long cost;

    /**
     * traceId
     */
    private String traceId;

    /**
     * 请求
     */
    private SaasReq saasReq;

    /**
     * 响应
     */
    private SaasResp saasResp;

}
