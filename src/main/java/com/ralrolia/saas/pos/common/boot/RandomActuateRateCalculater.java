/*
 * Returns a random integer from 0 through 99 using Math.random().
 */
package com.ralrolia.saas.pos.common.boot;

/**
 * 随机流量计算器
 */
public class RandomActuateRateCalculater {

    public static int getRandomRate() {
        return (int) (Math.random() * 100);
    }

}
