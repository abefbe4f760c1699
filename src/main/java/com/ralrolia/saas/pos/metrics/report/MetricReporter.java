/*
 * Collects every registered reportable meter once per report, turns each into a performance record
 * and hands one grouped batch to the subclass. Meters are kept in a static map keyed by metric
 * name. Each call to reportMetric reads a meter's figures and then resets it, so every report
 * covers only what was collected since the previous one. Records are split into network,
 * public-network and thread-pool lists. The subclass's doReportMetric runs only when at least one
 * list has an entry.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.RamUsageEstimator;
import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.net.IPublicNetMetriceMeter;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 客户端指标上报工具类
 */
public abstract class MetricReporter {

	/**
	 * Shared by all reporter instances; the first meter registered under a name wins.
	 */
	private static final Map<String, ReportableMetricMeter> METERS = new ConcurrentHashMap<String, ReportableMetricMeter>();

	/** 统计间隔时间 */
	private long interval = 1000 * 60;

	private boolean conllectRam;

	public static MetricReporter reporter;

	public MetricReporter() {
		MeticMeterWareHouseManager.registMetricReporter(this);
	}

	/**
	 * 注册客户端指标
	 * 
	 * @param metricMeter
	 * @param metric
	 */
	public static void registMetricMeter(IMetricMeter metricMeter, String metric) {
		// A second meter under an existing name is silently ignored rather than replacing the
		// first.
		if (METERS.containsKey(metric)) {
			return;
		}
		// Meters that cannot compute a performance record are never stored, so they are never
		// reported.
		if (metricMeter instanceof ReportableMetricMeter) {
			METERS.put(metric.intern(), (ReportableMetricMeter) metricMeter);
		}
	}

	/**
	 * 收集指标并上报
	 */
	public void reportMetric(long reportMetricTime) {
		Performances performances = new Performances();
		if (conllectRam) {
			long r = RamUsageEstimator.sizeOf(METERS);
			performances.setR(r);
		}

		List<NetPerformance> nets = new ArrayList<NetPerformance>(METERS.size());
		List<NetPerformance> pnets = new ArrayList<NetPerformance>();
		List<ThreadPoolPerformance> threads = new ArrayList<ThreadPoolPerformance>();

		// The map is concurrent, so a meter registered while this loop runs may or may not be seen
		// in this round.
		for (Map.Entry<String, ReportableMetricMeter> entry : METERS.entrySet()) {
			ICounterMetric counter = entry.getValue().getCounter();
			// Meters with no samples in this window are skipped and therefore not reset here.
			if (entry.getValue() == null || counter == null || counter.getCount() <= 0) {
				continue;
			}

			SimplePerformance performance = computePerformance(entry.getValue(), entry.getKey());
			if (performance == null) {
				continue;
			}

			// A network record from a public-network meter goes to pnets; any other network record
			// goes to nets. Records of other types are dropped.
			if (performance instanceof NetPerformance) {
				if (entry.getValue() instanceof IPublicNetMetriceMeter) {
					pnets.add((NetPerformance) performance);
					continue;
				}
				nets.add((NetPerformance) performance);
				continue;
			}

			if (performance instanceof ThreadPoolPerformance) {
				threads.add((ThreadPoolPerformance) performance);
				continue;
			}
		}

		// Nothing is sent when no meter produced a record.
		if (nets.isEmpty() && threads.isEmpty() && pnets.isEmpty()) {
			return;
		}

		performances.setT(DateUtil.format(new Date(reportMetricTime), "yyyy-MM-dd HH:mm:ss"));
		performances.setNp(nets);
		performances.setPnp(pnets);
		performances.setTp(threads);
		doReportMetric(performances);
	}

	/**
	 * The count and name are set before the finally block resets the meter, so the record keeps
	 * this window's count. The reset also runs when the meter returns null or throws, so a failing
	 * meter still starts its next window empty.
	 */
	private SimplePerformance computePerformance(ReportableMetricMeter meter, String metric) {
		try {
			SimplePerformance statistics = meter.computePerformance(this.interval);
			if (statistics != null) {
				statistics.setC(meter.getCounter().getCount());
				statistics.setM(metric);
			}
			return statistics;
		} finally {
			if (meter != null) {
				meter.reset();
			}
		}
	}

	/**
	 * Receives the grouped batch; called at most once per reportMetric call.
	 */
	public abstract void doReportMetric(Performances performances);

	/**
	 * 设置指标集统计时间间隔
	 * 
	 * @param interval
	 */
	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setConllectRam(boolean conllectRam) {
		this.conllectRam = conllectRam;
	}
}
