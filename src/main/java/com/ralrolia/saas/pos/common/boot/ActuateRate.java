package com.ralrolia.saas.pos.common.boot;

/**
 * 启动流量比例
 */
public interface ActuateRate {

    /**
     * 获取初始流量比例
     *
     * @return
     */
    int getInitRate();

}
