/*
 * Base measurement carrying a meter, a metric name and two counts. Subclasses add their own
 * values. Both counts default to 1, so a measurement that never sets them counts as one attempt
 * and one success.
 */
package com.ralrolia.saas.pos.metrics.metric;

public abstract class AbstractMetrizable implements IMetrizable {

    protected IMetricMeter metricMeter;
    protected String metric;

    /**
     * Meters add this amount to their counter, not 1. For example, cont 5 raises the count by 5.
     */
    protected long cont=1;
    protected long successCont=1;


    @Override
    public long getCont(){
        return cont;
    }

    @Override
    public long getSuccessCont(){
        return successCont;
    }

    public void setSuccessCont(long successCont) {
        this.successCont = successCont;
    }

    public void setCont(long cont) {
        this.cont = cont;
    }

    public AbstractMetrizable(IMetricMeter metricMeter, String metric) {
        this.metricMeter = metricMeter;
        this.metric = metric;
    }

    public AbstractMetrizable(){}

    @Override
    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    @Override
    public IMetricMeter getMetricMeter() {
        return metricMeter;
    }

    public void setMetricMeter(IMetricMeter metricMeter) {
        this.metricMeter = metricMeter;
    }
}
