/*
 * Immutable record of one SLS send attempt: whether it succeeded, the request id, error code and
 * message, and its time in milliseconds; Lombok supplies getters and toString.
 */
package com.ralrolia.saas.pos.component.log.entity;

import lombok.Getter;
import lombok.ToString;

/**
 * 一次 SLS 发送尝试的结果
 */
@ToString(callSuper = true)
@Getter
public class SlsAttempt {
    private final boolean success;
    private final String requestId;
    private final String errorCode;
    private final String errorMessage;
    private final long timestampMs;

    public SlsAttempt(boolean success, String requestId, String errorCode, String errorMessage, long timestampMs) {
        this.success = success;
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.timestampMs = timestampMs;
    }
}
