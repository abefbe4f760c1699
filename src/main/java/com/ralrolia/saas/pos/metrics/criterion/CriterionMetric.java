/*
 * Pairs a sampling histogram with a threshold metric that are both built on the same shared
 * counter. Each collected value goes to both, and reset clears both. The histogram's reservoir
 * reads its count from the shared counter but fills its sample by its own tally. In the
 * two-counter form, the success counter goes only to the threshold.
 */
package com.ralrolia.saas.pos.metrics.criterion;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.metric.DefaultReservoir;
import com.ralrolia.saas.pos.metrics.metric.Histogram;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;
import com.ralrolia.saas.pos.metrics.threshold.IThresholdMetric;
import com.ralrolia.saas.pos.metrics.threshold.MetricThreshold;

public class CriterionMetric implements ICriterionMetric {
    private final MetricThreshold threshold;
    private final Histogram histogram;

    /**
     * The histogram never sees successCount; only the threshold gets both counters.
     */
    public CriterionMetric(ICounterMetric counter,ICounterMetric successCount){
        this.histogram = new Histogram(new DefaultReservoir(counter));
        this.threshold = new MetricThreshold(counter,successCount);
    }

    public CriterionMetric(ICounterMetric counter){
        this.histogram = new Histogram(new DefaultReservoir(counter));
        this.threshold = new MetricThreshold(counter);
    }

    @Override
    public SnapshotMetric getSnapshot() {
        return histogram.getSnapshot();
    }

    @Override
    public void reset() {
        // The reservoir's reset keeps the shared counter's total, so whoever owns that counter
        // must reset it separately.
        histogram.reset();
        threshold.reset();
    }

    @Override
    public void collect(long meter){
        // The reservoir picks its slot from the number of values it was given, not from the
        // shared counter.
        threshold.collect(meter);
        histogram.collect(meter);
    }

    @Override
    public IThresholdMetric getThreshold() {
        return threshold;
    }
}
