/*
 * Contract for supplying an initial startup progress value.
 */
package com.ralrolia.saas.kds.context.boot;

public interface ActuateRate {
	public int getInitRate();
}
