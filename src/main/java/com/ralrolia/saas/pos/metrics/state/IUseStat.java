/*
 * Empty marker interface implemented by UseStatMetrizable.
 */
package com.ralrolia.saas.pos.metrics.state;

public interface IUseStat {
}
