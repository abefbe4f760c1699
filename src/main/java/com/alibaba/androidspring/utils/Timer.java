package com.alibaba.androidspring.utils;

public class Timer {
    String message;
    /**
     * The timestamp when Timer starts.
     */
    long startTime = System.currentTimeMillis();
    /**
     * The timestamp when Timer ends.
     */
    long endTime = 0;

    /**
     * Timing begins at construction, because the field initializer sets startTime.
     */
    Timer(String message) {
        this.message = message;
    }

    /**
     * Create and start a Timer instance.
     *
     * @return Timer
     */
    public static Timer start(final String message) {
        return new Timer(message);
    }

    /**
     * End the Timer.
     */
    public void end() {
        endTime = System.currentTimeMillis();
    }

    /**
     * Without end(), the first call fixes endTime to now, so later calls return that same
     * interval.
     */
    public long getInterval() {
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        return endTime - startTime;
    }
}
