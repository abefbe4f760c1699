/*
 * Holds the outcome of an SLS send for SlsCallback. SlsLogProducer builds one only for
 * unsuccessful results, so successful is false in every instance it reports.
 */
package com.ralrolia.saas.pos.component.log.entity;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class SlsResult {
    private final boolean successful;
    private final List<SlsAttempt> reservedAttempts;
    private final int attemptCount;

    public SlsResult(boolean successful, List<SlsAttempt> reservedAttempts, int attemptCount) {
        this.successful = successful;
        this.reservedAttempts = reservedAttempts;
        this.attemptCount = attemptCount;
    }
}
