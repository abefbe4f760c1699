/*
 * Exercises the client metrics classes by feeding values in the same way the library's callers do.
 * A MetricCounter holds the call count and is shared by the threshold, reservoir or criterion
 * built on it, so the test bumps the counter before every collect. The last test registers a
 * warehouse and a reporter, both process-wide, collects net and thread-pool measurements, and
 * reads back the single report they produce.
 */
package com.ralrolia.saas.pos.metrics;

import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.criterion.CriterionMetric;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.DefaultReservoir;
import com.ralrolia.saas.pos.metrics.metric.Histogram;
import com.ralrolia.saas.pos.metrics.metric.SimpleMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;
import com.ralrolia.saas.pos.metrics.net.NetPacketMeter;
import com.ralrolia.saas.pos.metrics.report.MetricReporter;
import com.ralrolia.saas.pos.metrics.report.NetPerformance;
import com.ralrolia.saas.pos.metrics.report.Performances;
import com.ralrolia.saas.pos.metrics.report.ThreadPoolPerformance;
import com.ralrolia.saas.pos.metrics.threshold.MetricThreshold;
import com.ralrolia.saas.pos.metrics.thread.ThreadPoolMeticMeterWapper;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The client metrics library: counters, thresholds, sampling histograms and the registry that
 * collects measurements and reports them.
 */
class MetricsTest {

    @Test
    void counterAndThresholdSumMinMaxAvg() {
        // The threshold takes its count from this counter, so its average is total over count: (30
        // + 10 + 20) / 3 = 20.
        MetricCounter count = new MetricCounter();
        MetricThreshold threshold = new MetricThreshold(count);
        for (long v : new long[]{30, 10, 20}) {
            count.collect(1);
            threshold.collect(v);
        }
        assertEquals(3, count.getCount());
        assertEquals(60, threshold.getTotal());
        assertEquals(10, threshold.getMin());
        assertEquals(30, threshold.getMax());
        assertEquals(20, threshold.getAvg());

        // reset clears the threshold's maximum, but the count lives in the shared counter, which
        // stays at 3.
        threshold.reset();
        assertEquals(0, threshold.getMax());
        assertEquals(3, threshold.getCount());

        // Before any sample the success rate is not a division by zero.
        assertEquals(1, new MetricThreshold(new MetricCounter(), new MetricCounter()).getSuccessRate());
    }

    @Test
    void histogramSnapshotGivesThe99thPercentile() {
        // The reservoir is tied to the counter, which is bumped before each value. With 1 to 100
        // all kept, the 99th percentile is 99.
        MetricCounter count = new MetricCounter();
        Histogram histogram = new Histogram(new DefaultReservoir(count));
        for (int v = 1; v <= 100; v++) {
            count.collect(1);
            histogram.collect(v);
        }
        assertEquals(100, histogram.getCount());
        assertEquals(100, histogram.getSnapshot().size());
        assertEquals(99, histogram.getSnapshot().get99thPercentile());

        // A criterion feeds both its threshold and its sample.
        MetricCounter criterionCount = new MetricCounter();
        CriterionMetric criterion = new CriterionMetric(criterionCount);
        criterionCount.collect(1);
        criterion.collect(7);
        assertEquals(7, criterion.getSnapshot().get99thPercentile());
        assertEquals(7, criterion.getThreshold().getMax());

        // A value counted as three calls still fills one slot, so no empty slot joins the sample.
        MetricCounter weightedCount = new MetricCounter();
        Histogram weighted = new Histogram(new DefaultReservoir(weightedCount));
        for (long v : new long[]{50, 60}) {
            // Six counts against two values: the expected size of 2 shows the sample holds one
            // slot per stored value, not one per count.
            weightedCount.collect(3);
            weighted.collect(v);
        }
        assertEquals(2, weighted.getSnapshot().size());
        assertEquals(50, weighted.getSnapshot().getValue(0));
    }

    @Test
    void tpsIsPerSecondOfTheMillisecondInterval() {
        SimpleMetricMeter meter = new SimpleMetricMeter("tps.check");
        meter.collect(new NetMetrizable(0, 0, 0, 0, 600, 600, meter, "tps.check"));
        try {
            // getTps takes the interval in milliseconds: 60 000 ms is 60 s, and 600 over 60 s
            // gives the expected 10.
            assertEquals(10, meter.getTps(60_000));
        } finally {
            // The meter stays registered for reports, so leave it empty.
            meter.reset();
        }
    }

    @Test
    void registryCollectsMeasurementsAndReporterSendsThem() {
        List<Performances> sent = new ArrayList<>();
        // The reporter only keeps every report it is asked to send, so the test can count and
        // inspect them.
        MetricReporter reporter = new MetricReporter() {
            @Override
            public void doReportMetric(Performances performances) {
                sent.add(performances);
            }
        };
        reporter.setInterval(10);
        // The warehouse hands each measurement to its meter.
        MeticMeterWareHouseManager.registWareHouse(m -> m.getMetricMeter().collect(m));

        NetPacketMeter gateway = new NetPacketMeter("gw.call");
        // The first value of each measurement, 120 and 80, feeds the response statistics: max 120,
        // min 80, average 100. The third and fourth values add up to the expected total, 300 + 500
        // + 100 + 200 = 1100.
        MeticMeterWareHouseManager.collectMetric(new NetMetrizable(120, 20, 300, 500, 1, 1, gateway, "gw.call"));
        MeticMeterWareHouseManager.collectMetric(new NetMetrizable(80, 10, 100, 200, 1, 1, gateway, "gw.call"));

        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        ThreadPoolMeticMeterWapper poolMeter = new ThreadPoolMeticMeterWapper(pool, "biz.pool");
        // One collect gives the pool one measurement, so its count is 1; the pool is shut down
        // only after that read.
        poolMeter.collectMetric();
        pool.shutdown();

        // The report time is passed in epoch milliseconds and appears in the report as a formatted
        // date string.
        MeticMeterWareHouseManager.reportMetric(1_700_000_000_000L);
        assertEquals(1, sent.size());
        Performances report = sent.get(0);
        assertTrue(report.getT().startsWith("2023-11-"));

        // The report may also carry meters left by other tests in the JVM, so each meter is found
        // by its name rather than by its position.
        NetPerformance net = report.getNp().stream().filter(p -> "gw.call".equals(p.getM())).findFirst().get();
        assertEquals(2, net.getC());
        assertEquals(120, net.getR().getMax());
        assertEquals(80, net.getR().getMin());
        assertEquals(100, (long) net.getR().getAvg());
        assertEquals(1100, net.getTn());
        ThreadPoolPerformance threads = report.getTp().stream().filter(p -> "biz.pool".equals(p.getM())).findFirst().get();
        assertEquals(1, threads.getC());

        // Reported meters are reset, so a second report with nothing new sends nothing.
        MeticMeterWareHouseManager.reportMetric(1_700_000_060_000L);
        assertEquals(1, sent.size());
    }
}
