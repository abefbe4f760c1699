/*
 * Aggregates collected sample values into a lock-free running total, minimum and maximum held in
 * atomic longs, and derives the average and success rate from injected counters. collect updates
 * only the three atomics and never increments the count metric passed in, so callers must feed
 * that counter separately for getAvg and getSuccessRate to reflect the samples. getCount is read
 * straight from that counter. reset clears only the local atomics and leaves both injected
 * counters untouched.
 */
package com.ralrolia.saas.pos.metrics.threshold;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicLong;

public class MetricThreshold implements IThresholdMetric {

    private final AtomicLong total = new AtomicLong();
    /**
     * Minimum starts at Long.MAX_VALUE and maximum at Long.MIN_VALUE, so the first collected
     * sample always replaces both.
     */
    private final AtomicLong min = new AtomicLong(Long.MAX_VALUE);
    private final AtomicLong max = new AtomicLong(Long.MIN_VALUE);

    private final ICounterMetric count;
    private final ICounterMetric successCount;

    public MetricThreshold(ICounterMetric count, ICounterMetric successCount) {
        this.count = count;
        this.successCount = successCount;
    }

    public MetricThreshold(ICounterMetric count) {
        this.count = count;
        // A null successCount is the case getSuccessRate treats as having no threshold.
        this.successCount = null;
    }

    @Override
    public void collect(long value) {
        // The total is an unbounded running sum, so it wraps around if the sum passes
        // Long.MAX_VALUE.
        total.addAndGet(value);
        setMin(value);
        setMax(value);
    }

    @Override
    public void reset() {
        total.set(0);
        min.set(Long.MAX_VALUE);
        max.set(Long.MIN_VALUE);
    }

    @Override
    public long getTotal() {
        return total.get();
    }

    @Override
    public long getMin() {
        long current = min.get();
        // The untouched starting value means nothing was collected since construction or reset, so
        // 0 is reported.
        return current == Long.MAX_VALUE ? 0 : current;
    }

    @Override
    public long getMax() {
        long current = max.get();
        return current == Long.MIN_VALUE ? 0 : current;
    }

    @Override
    public long getAvg() {
        long currentCount = count.getCount();
        long currentTotal = total.get();
        if (currentCount > 0) {
            // Average divides the local total by the injected count, for example a total of 10 and
            // a count of 4 gives 2.5.
            final double avgLatency = (double) currentTotal / currentCount;
            BigDecimal bg = new BigDecimal(avgLatency);
            // Rounding up at one decimal keeps 2.5 as 2.5, then longValue drops the fraction, so
            // the result is 2.
            return bg.setScale(1, RoundingMode.UP).longValue();
        }
        return 0;
    }

    private void setMax(long value) {
        long current;
        // The compare-and-set retries only while the sample still exceeds the stored max; if
        // another thread stores a larger value first, the loop ends without writing.
        while (value > (current = max.get()) && !max.compareAndSet(current, value)) {
        }
    }

    private void setMin(long value) {
        long current;
        // Mirror of setMax: a lower value is swapped in atomically, and a competing smaller value
        // ends the loop.
        while (value < (current = min.get()) && !min.compareAndSet(current, value)) {
        }
    }

    @Override
    public long getCount() {
        return count.getCount();
    }

    @Override
    public long getSuccessRate() {
        if (successCount == null){
            // 默认意味着无阈值要求
            return 1;
        }
        // With no samples nothing has failed, so the rate is also 1.
        long currentCount = count.getCount();
        // Long division keeps only the whole part: 10 successes out of 10 give 1, while 9 out of
        // 10 give 0.
        return currentCount > 0 ? successCount.getCount() / currentCount : 1;
    }
}
