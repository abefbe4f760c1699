/*
 * Meter that only counts. Each collect makes sure the counter exists, then adds the measurement's
 * cont to it. computePerformance reports that total together with the rate from the inherited
 * getTps for the given interval. Before the first collect the counter is null, and getCounter
 * returns null.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

public class SimpleMetricMeter extends ReportableMetricMeter implements IMetricMeter {
    private ICounterMetric counter ;

    public SimpleMetricMeter(String metric){
        super(metric);
    }

    /**
     * Runs on every collect but creates the counter only once.
     */
    public synchronized void init(){
        if(counter==null){
            synchronized (this){
                if(counter==null){
                    counter = new MetricCounter();
                }
            }
        }
    }

    @Override
    public void reset() {
        // Needs a prior collect (or init), because counter is null until then.
        counter.reset();
    }

    @Override
    public void collect(IMetrizable metric) {
        init();
        // Adds cont, not 1: two measurements with cont 2 and 3 give a count of 5.
        counter.collect(metric.getCont());
    }
    @Override
    public ICounterMetric getCounter() {
        return counter;
    }

    @Override
    public SimplePerformance computePerformance(long interval) {
        SimplePerformance performance = new SimplePerformance();
        performance.setC(counter.getCount());
        performance.setT(getTps(interval));
        return performance;
    }
}
