/*
 * Returns a random progress value from 0 to 99.
 */
package com.ralrolia.saas.kds.context.boot;

public class RandomActuateRateCalculater {

	public static int getRandomRate() {
		return (int) (Math.random() * 100);
	}
}
