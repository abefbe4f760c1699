/*
 * Records one gateway call: the service signature, the trace id taken from PosEagleEye when the
 * object is built, and nanosecond start and end stamps that getRt turns into a non-negative
 * duration in milliseconds.
 */
package com.ralrolia.saas.pos.component.gw.trace;

import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class GWInvokeTrace {
    @Getter
    private final String service;
    @Getter
    private final String traceId;

    private final Long start;
    private Long end;

    public GWInvokeTrace(String service, Long startNanoTime,Long endNanoTime) {
        this.start = startNanoTime;
        this.end = endNanoTime;
        this.service = service;
        this.traceId = PosEagleEye.getTraceId();
    }

    public Long getRt() {
        if(ObjectUtil.isNull(this.start) || ObjectUtil.isNull(this.end)){
            return 0L;
        }

        // Example: start 1,000,000 ns and end 3,500,000 ns give 2 ms because toMillis truncates;
        // an end before the start gives 0.
        long rt = TimeUnit.NANOSECONDS.toMillis(this.end - this.start);
        return rt > 0 ? rt : 0L;
    }

}
