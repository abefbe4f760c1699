/*
 * Sends queued trace records to the server from one background loop on the shared executor.
 * Callers add records with addTrace. The loop takes each record once its delay has passed, turns
 * BIZ_ACK records into ack requests carrying the current RPC context, and sends the rest as
 * traces.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.DataLinkAckRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceStage;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.concurrent.DelayQueue;

/**
 * 消息轨迹记录处理者
 * 所有消息记录轨迹将放入处理队列
 *
 */
public class TraceProcessor {

    /**
     * 消息处理队列
     */
    private final static DelayQueue<MessageTraceDTO> DELAY_QUEUE = new DelayQueue<>();

    private static TraceProcessor INSTANCE = null;

    /**
     * 消息队列启动标识，确保该processor唯一
     */
    private static volatile boolean ACTIVE  ;

    private TraceProcessor() {
    }

    public static TraceProcessor getInstance() {
        if (INSTANCE == null) {
            synchronized (TraceProcessor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TraceProcessor();
                }
            }
        }
        return INSTANCE;
    }

    public void addTrace(MessageTraceDTO trackDTO) {
      DELAY_QUEUE.add(trackDTO);
    }

    public void start(final DataLinkRpc rpc) {
      if (ACTIVE) {
        return;
      }
      ACTIVE = true;
      // Occupies one executor thread for as long as ACTIVE stays true, so DataLinkExecutor must be
      // initialized first.
      DataLinkExecutor.execute(new Runnable() {
          @Override
          public void run() {
                // The flag is checked only between takes, so after stop the loop leaves once take
                // returns another record or is interrupted.
                while (ACTIVE) {
                    try {
                        MessageTraceDTO dto = DELAY_QUEUE.take();
                        if (MessageTraceStage.BIZ_ACK.name().equals(dto.getStage())) {
                            DataLinkAckRequest ack = buildDataLinkAckDTO(dto);
                            rpc.ack(ack);
                        } else {
                            rpc.trace(dto);
                        }
                    } catch (InterruptedException ex) {
                        LoggerUtil.error("message track queue take interrupted:", ex);
                    } catch (Exception ex) {
                        // Send failures are logged and the record is dropped, so one failing call
                        // does not stop the loop.
                        LoggerUtil.error("message track error:", ex);
                    }
                }
          }
      });
      LoggerUtil.info("trace processor started");
    }

    private DataLinkAckRequest buildDataLinkAckDTO(MessageTraceDTO dto) {
        DataLinkAckRequest ack = new DataLinkAckRequest();
        ack.setRequestId(dto.getMsgId());
        // Uses the context current at send time, not when the record was queued.
        ack.setContext(SyncContext.getRpcContext());
        ack.setAction(dto.getAction());
        ack.setTriggerType(dto.getTriggerType());
        ack.setStatus(dto.getStatus());
        ack.setAckTime(dto.getTraceTime());
        return ack;
    }

    public void stop() {
        ACTIVE = false;
        LoggerUtil.info("trace processor stopped");
    }

}
