/*
 * Sets up Netty idle detection so that IdleStateEvents reach later handlers, such as
 * LanKeepaliveHandler, which turn them into heartbeats or instability signals.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * 客户端空闲检测处理器
 * 用于检测客户端连接的读写状态和空闲状态，通过IdleStateHandler实现。
 */
public class LanClientIdleCheckHandler extends IdleStateHandler {

    /*
     * 无参构造函数，设置默认的空闲时间和写入时间。
     * 30秒为读取空闲时间，15秒为写入空闲时间，这些设置用于监控客户端的读写活动。
     */
    public LanClientIdleCheckHandler() {
        // Reader idle fires after 30 s without reads and writer idle after 15 s without writes; 0
        // turns off the all-idle check.
        super(30000, 15000, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * 带参数的构造函数，允许自定义写入空闲时间。
     *
     * @param writerIdleTimeSeconds 写入空闲时间，以毫秒为单位
     */
    public LanClientIdleCheckHandler(long writerIdleTimeSeconds) {
        // Only writer idle is checked, with the value taken as milliseconds; reader and all-idle
        // checks are off.
        super(0, writerIdleTimeSeconds, 0, TimeUnit.MILLISECONDS);
    }
}
