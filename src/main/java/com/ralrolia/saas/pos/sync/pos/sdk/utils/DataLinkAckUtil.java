/*
 * Builds message-trace records from the current message context and RPC context, and hands them to
 * the TraceProcessor singleton. ack always records a business-ack stage, while trace records a
 * data-link stage only after a filter on message id and trigger type. Any failure while building
 * or queueing a record is logged as a warning and dropped, so neither entry point throws for
 * errors inside addTrace.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.context.MessageTraceContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.TraceProcessor;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.AckStatusEnum;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceStage;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.TriggerType;

import java.util.HashMap;
import java.util.Map;

public final class DataLinkAckUtil {

    /**
     * 业务ACK
     */
    public static void ack(String action, AckStatusEnum status, Object bizProps) {
        addTrace(MessageTraceStage.BIZ_ACK.name(), action, status, bizProps);
    }

    public static void trace(String action, AckStatusEnum status, Object bizProps) {
        doTrace(MessageTraceStage.DATA_LINK.name(), action, status, bizProps);
    }

    private static void doTrace(String stage, String action, AckStatusEnum status, Object bizProps) {
        String msgId = MessageTraceContext.getMsgId();
        // Skips tracing only when there is no message id and the trigger type is not the real-time
        // one. A real-time trigger is traced even without an id.
        if (!(StringUtil.isEmpty(msgId) && !TriggerType.REAL_TIME.getType().equals(MessageTraceContext.getTriggerType()))) {
            addTrace(stage, action, status, bizProps);
        }
    }

    private static void addTrace(String stage, String action, AckStatusEnum status, Object bizProps) {
        MessageTraceDTO dto = null;
        try {
            dto = new MessageTraceDTO();
            dto.setMsgId(MessageTraceContext.getMsgId());
            dto.setStage(stage);
            dto.setAction(action);
            dto.setTriggerType(MessageTraceContext.getTriggerType());
            dto.setTraceTime(System.currentTimeMillis());
            dto.setStatus(status.name());

            Map<String, Object> content = new HashMap<>(4);
            // Without an RPC context the record carries no device, shop or app fields, only the
            // business content.
            if (null != SyncContext.getRpcContext()) {
                dto.setDeviceId(SyncContext.getRpcContext().getDeviceId());

                if (null != SyncContext.getRpcContext().getSaasShopId()) {
                    // A SaaS shop id takes priority when present. A non-numeric value makes
                    // parseLong throw, and the catch below turns that into a warning and a lost
                    // trace.
                    dto.setShopId(Long.parseLong(SyncContext.getRpcContext().getSaasShopId()));
                } else {
                    dto.setShopId(SyncContext.getRpcContext().getShopId());
                }

                content.put("appType", SyncContext.getRpcContext().getAppType());
                content.put("appVersion", SyncContext.getRpcContext().getAppVersion());
            }
            content.put("content", bizProps);
            dto.setContent(JSON.toJSONString(content));
            TraceProcessor.getInstance().addTrace(dto);
        } catch (Exception ex) {
            LoggerUtil.warn("ack trace failed, trace: {}, error: ", JSON.toJSONString(dto), ex);
        }
    }
}
