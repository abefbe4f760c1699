package com.ralrolia.saas.pos.lan.event;

/**
 * 功能描述: 连接不稳定事件
 */
public class HeartbeatUnstableEvent {

}
