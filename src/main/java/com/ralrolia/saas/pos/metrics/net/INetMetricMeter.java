/*
 * Network meter contract: besides the base meter, exposes response time, network time, outgoing
 * and incoming traffic size as criterion metrics.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

public interface INetMetricMeter extends IMetricMeter {
    /** 耗时指标 */
    ICriterionMetric getRt();
    /** 占用网络时间指标 */
    ICriterionMetric getNetDelay();
    /**  返回网络流量大小 */
    ICriterionMetric getOutNetBody();
    /**  接受网络流量大小 */
    ICriterionMetric getInNetBody();
}
