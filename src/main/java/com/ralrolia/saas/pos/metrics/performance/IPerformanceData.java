package com.ralrolia.saas.pos.metrics.performance;

/**
 * 性能数据封装对象接口
 */
public interface IPerformanceData {

	/**
	 * 获取指标
	 * 
	 * @return
	 */
	public String getMetric();
}
