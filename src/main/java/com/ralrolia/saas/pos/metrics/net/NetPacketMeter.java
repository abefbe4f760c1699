/*
 * Network meter aggregating NetMetrizable measurements. Each collect adds cont and successCont to
 * two counters. It feeds outgoing and incoming sizes both into sampled statistics and into running
 * totals, and feeds response time and network delay into their statistics. The four criterion
 * metrics share the attempt counter, and network delay's threshold also receives the success
 * counter. All state is created by init on the first collect, and computePerformance gathers
 * snapshots and totals into a NetPerformance.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.criterion.CriterionMetric;
import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.performance.Performance;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.NetPerformance;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

public class NetPacketMeter extends ReportableMetricMeter implements INetMetricMeter {
    /**
     * Shared by all four criterion metrics: their histograms report this as their count.
     */
    private ICounterMetric counter;
    private ICounterMetric successCount;
    private ICounterMetric outTotalNet;
    private ICounterMetric inTotal;

    private ICriterionMetric rt;
    private ICriterionMetric netDelay;
    private ICriterionMetric outNet;
    private ICriterionMetric inNet;

    public NetPacketMeter(String metric){
        super(metric);
    }

    public synchronized void init(){
        // Checking only counter is enough, because all eight fields are created together in this
        // one block.
        if(counter==null){
            synchronized (this){
                if(counter==null){
                    counter = new MetricCounter();
                    successCount = new MetricCounter();
                    outTotalNet = new MetricCounter();
                    inTotal = new MetricCounter();
                    rt = new CriterionMetric(counter);
                    outNet = new CriterionMetric(counter);
                    inNet = new CriterionMetric(counter);
                    // Only network delay's threshold gets the success counter; the other three get
                    // the attempt counter alone.
                    netDelay = new CriterionMetric(counter,successCount);
                }
            }
        }
    }

    @Override
    public void reset() {
        // Requires a prior collect, since every field is null until init. Resetting counter also
        // zeroes the count that each histogram reports.
        counter.reset();
        successCount.reset();
        outTotalNet.reset();
        inTotal.reset();
        outNet.reset();
        inNet.reset();
        netDelay.reset();
        rt.reset();
    }

    @Override
    public void collect(IMetrizable metric) {
        init();
        // Any other measurement type fails here with ClassCastException, which the manager logs
        // and swallows.
        NetMetrizable netMetric = (NetMetrizable) metric;
        // Counters advance before the statistics.
        counter.collect(netMetric.getCont());
        successCount.collect(netMetric.getSuccessCont());
        outNet.collect(netMetric.getOutNetSize());
        // The same size feeds the sample and the total: sizes 100 and 300 give a total of 400,
        // while the sample holds both values.
        outTotalNet.collect(netMetric.getOutNetSize());
        inNet.collect(netMetric.getInNetSize());
        inTotal.collect(netMetric.getInNetSize());
        rt.collect(netMetric.getValueRt());
        netDelay.collect(netMetric.getNetDelay());
    }
    @Override
    public ICounterMetric getCounter() {
        return counter;
    }
    @Override
    public ICriterionMetric getRt() {
        return rt;
    }
    @Override
    public ICriterionMetric getNetDelay() {
        return netDelay;
    }
    @Override
    public ICriterionMetric getOutNetBody() {
        return outNet;
    }

    public ICounterMetric getSuccessCount() {
        return successCount;
    }

    public ICounterMetric getOutTotalNet() {
        return outTotalNet;
    }

    /**
     * Called before the first collect, this has no lasting effect, because init then replaces
     * outTotalNet.
     */
    public void setResponseTotalBody(ICounterMetric totalBody) {
        this.outTotalNet = totalBody;
    }

    @Override
    public ICriterionMetric getInNetBody() {
        return inNet;
    }

    public ICounterMetric getInTotal() {
        return inTotal;
    }


    @Override
    public SimplePerformance computePerformance(long interval) {
        NetPerformance performance = new NetPerformance();
        performance.setD(new Performance(getNetDelay()));
        performance.setR(new Performance(getRt()));
        performance.setOn(new Performance(getOutNetBody()));
        performance.setIn(new Performance(getInNetBody()));
        // getTps comes from ReportableMetricMeter and uses the given interval.
        performance.setT(getTps(interval));
        performance.setSc(getSuccessCount().getCount());
        performance.setC(getCounter().getCount());
        performance.setOtn(getOutTotalNet().getCount());
        // Total traffic is incoming plus outgoing: 400 in and 150 out give 550.
        performance.setTn(getInTotal().getCount()+getOutTotalNet().getCount());
        return performance;
    }
}
