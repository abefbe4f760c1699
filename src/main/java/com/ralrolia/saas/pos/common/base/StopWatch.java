/*
 * Accumulating wall-clock timer: each start/stop pair adds its span to a running total. Calls must
 * alternate, because starting while running or stopping while idle throws IllegalStateException.
 */
package com.ralrolia.saas.pos.common.base;

import java.io.Serializable;

/**
 * Request timer kept in the BasicContext: start(), stop(), and the total of all started-stopped
 * spans in milliseconds.
 */
public class StopWatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private long startTimeMillis;

    private boolean running;

    private long totalTimeMillis;

    public void start() {
        if (running) {
            throw new IllegalStateException("StopWatch is already running");
        }
        // Records only the beginning of the current span; earlier spans already in the total are
        // kept, so the watch resumes rather than resets.
        startTimeMillis = System.currentTimeMillis();
        running = true;
    }

    public void stop() {
        if (!running) {
            throw new IllegalStateException("StopWatch is not running");
        }
        // Adds just this span; for example, start at 1000 and stop at 1250, then start at 2000 and
        // stop at 2100, gives a total of 350. Because it uses the wall clock, a system clock
        // change can skew a span.
        totalTimeMillis += System.currentTimeMillis() - startTimeMillis;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Excludes any span still in progress, since the total only grows when stop is called.
     */
    public long getTotalTimeMillis() {
        return totalTimeMillis;
    }
}
