/*
 * Lombok bean for one message trace step that also implements Delayed, so a DelayQueue releases it
 * once the wall clock reaches traceTime.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import lombok.Data;

/**
 * 消息链路追踪记录；放入延迟队列，到 traceTime 即可取出上报
 */
@Data
public class MessageTraceDTO implements Delayed {

    private String msgId;

    /**
     * 追踪阶段，见 MessageTraceStage
     */
    private String stage;

    private String action;

    private String triggerType;

    /**
     * 追踪时间(毫秒)
     */
    private Long traceTime;

    private String status;

    private String deviceId;

    private Long shopId;

    /**
     * JSON 内容
     */
    private String content;

    @Override
    public long getDelay(TimeUnit unit) {
        // A null traceTime counts as 0, which puts the delay far in the past, so the record is
        // ready at once.
        long time = traceTime == null ? 0L : traceTime;
        return unit.convert(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
        // Orders by remaining delay, earliest first; each call recomputes the delays from the
        // current clock.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }
}
