/*
 * Lombok bean acknowledging one data-link request by id and RPC context, with action, trigger
 * type, status and an ack time in milliseconds.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.Data;

/**
 * 数据链路业务确认
 */
@Data
public class DataLinkAckRequest {

    private String requestId;

    private SyncDataRpcContext context;

    private String action;

    private String triggerType;

    private String status;

    /**
     * 确认时间(毫秒)
     */
    private Long ackTime;
}
