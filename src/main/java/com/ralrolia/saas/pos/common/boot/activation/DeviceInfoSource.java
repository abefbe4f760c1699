/*
 * Labels the origin stored in DeviceActivationInfo.deviceInfoSource, written as the constant's
 * name.
 */
package com.ralrolia.saas.pos.common.boot.activation;

/**
 * 设备信息来源
 *
 */
public enum DeviceInfoSource {
    PARAM,
    JNI,
    MOCK;
}
