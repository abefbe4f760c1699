/*
 * Records the outcome of one invocation: the returned data, start and end nanosecond stamps, a
 * timestamp and any thrown error.
 */
package com.ralrolia.saas.sqlite.base.core;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class InvokeResult {
    private Object data;
    private Long startNano;
    private Long endNano;
    private Long execTs;
    private Throwable exception;

    public boolean hasException() {
        return ObjectUtil.isNotNull(this.exception);
    }

    public long getExecMs() {
        // Both stamps are unboxed, so this throws NullPointerException unless startNano and
        // endNano are set; 1,999,999 ns truncates to 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(this.endNano - this.startNano);
    }

    public boolean needMonitor() {
        // Always false here.
        return false;
    }

}
