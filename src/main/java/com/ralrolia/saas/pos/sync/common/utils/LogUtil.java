package com.ralrolia.saas.pos.sync.common.utils;

/**
 * 同步客户端日志，与设备管理共用实现
 */
public class LogUtil extends com.ralrolia.device.devicemng.utils.LogUtil {
}
