/*
 * Measurement of one network call. It adds response time, network delay, outgoing and incoming
 * sizes and an address list to the base name, meter and counts. NetPacketMeter casts measurements
 * to this type and routes each numeric field to its own statistic. The full constructor sets
 * everything except addresses.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.metric.AbstractMetrizable;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

import java.net.InetAddress;
import java.util.List;

public class NetMetrizable extends AbstractMetrizable implements IMetrizable {
    /** 访问网络耗时 */
    private long valueRt;
    /** 占用网络时间 */
    private long netDelay;
    /** 返回网络流量大小 */
    private long outNetSize;
    /** 接受网络流量大小 */
    private long inNetSize;

    /**
     * NetPacketMeter doesn't read this list, and it stays null unless set.
     */
    private List<InetAddress> addresses;

    /**
     * Leaves the four numbers at 0, both counts at the base default of 1, and the meter and name
     * null.
     */
    public NetMetrizable(){

    }

    /**
     * cont and successCont given here replace the default of 1.
     */
    public NetMetrizable(long valueRt, long netDelay, long outNetSize, long inNetSize,
            long cont,long successCont, IMetricMeter metricMeter, String metric){
        this.valueRt = valueRt;
        this.netDelay = netDelay;
        this.outNetSize = outNetSize;
        this.inNetSize = inNetSize;
        this.cont = cont;
        this.successCont = successCont;
        this.metricMeter = metricMeter;
        this.metric = metric;
    }

    public long getValueRt() {
        return valueRt;
    }

    public void setValueRt(long valueRt) {
        this.valueRt = valueRt;
    }

    public long getNetDelay() {
        return netDelay;
    }

    public void setNetDelay(long netDelay) {
        this.netDelay = netDelay;
    }

    public long getOutNetSize() {
        return outNetSize;
    }

    public void setOutNetSize(long outNetSize) {
        this.outNetSize = outNetSize;
    }

    public long getInNetSize() {
        return inNetSize;
    }

    public void setInNetSize(long inNetSize) {
        this.inNetSize = inNetSize;
    }

    public List<InetAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<InetAddress> addresses) {
        this.addresses = addresses;
    }
}
