/*
 * Empty interface: declares no methods and only marks implementing types.
 */
package com.ralrolia.saas.pos.metrics.net;

public interface IPublicNetMetriceMeter {}
