/*
 * Sink that receives each measurement the manager lets through.
 */
package com.ralrolia.saas.pos.metrics.house;

import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

public interface IMeticMeterWareHouse {

    public void collect(IMetrizable metrizable);
}
