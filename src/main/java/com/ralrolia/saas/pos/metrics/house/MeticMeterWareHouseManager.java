/*
 * Static registry holding one warehouse and one reporter, shared by all callers. collectMetric
 * forwards a measurement to the warehouse only once a warehouse is registered and the measurement
 * is complete. reportMetric forwards to the reporter only if one is registered. Registering again
 * replaces the earlier instance, and the fields are plain statics with no synchronization.
 */
package com.ralrolia.saas.pos.metrics.house;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.report.MetricReporter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeticMeterWareHouseManager {
    protected static final Logger LOGGER = LoggerFactory.getLogger(MeticMeterWareHouseManager.class);
    private static IMeticMeterWareHouse meticMeterWareHouse;
    private static MetricReporter reporter;

    /**
     * Doesn't need a registered reporter; it goes straight to MetricReporter's static registry.
     */
    public static void registMetricMeter(IMetricMeter metricMeter, String metric){
        MetricReporter.registMetricMeter(metricMeter,metric);
    }
    public static void registMetricReporter(MetricReporter reporter) {
        MeticMeterWareHouseManager.reporter = reporter;
    }
    public static void reportMetric(long reportMetricTime) {
        // Until registMetricReporter has run, a report call does nothing.
        if(reporter != null)
        reporter.reportMetric(reportMetricTime);
    }

    public static void registWareHouse(IMeticMeterWareHouse meticMeterWareHouse){
        MeticMeterWareHouseManager.meticMeterWareHouse = meticMeterWareHouse;
    }

    public static void collectMetric(IMetrizable metrizable){
        try {
            // A missing warehouse, measurement or meter, or a blank name as StringUtil judges it,
            // drops the measurement without logging.
            if(meticMeterWareHouse==null ||
                    metrizable==null ||
                    metrizable.getMetricMeter()==null ||
                    StringUtil.isBlank(metrizable.getMetric())){
                return;
            }
            meticMeterWareHouse.collect(metrizable);
        }
        catch (Exception e){
            LoggerAsynUtil.warn(e,LOGGER,"采集数据异常!");
        }

    }
}
