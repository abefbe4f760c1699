package com.ralrolia.saas.kds.kpos.lan.event;

/**
 * 心跳探测在响应超时内不稳定事件
 */
public class LanHeartbeatUnstableEvent {
}
