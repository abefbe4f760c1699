/*
 * Base contract: accept a long value and clear accumulated state.
 */
package com.ralrolia.saas.pos.metrics.metric;

public interface IMetric {
    /** 重置 */
    public void reset();
    /** 收集 */
    public void collect(long meter);
}
