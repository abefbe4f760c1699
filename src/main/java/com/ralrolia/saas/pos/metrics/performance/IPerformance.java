package com.ralrolia.saas.pos.metrics.performance;

/**
 * 性能数据封装对象
 */
public interface IPerformance {

}
