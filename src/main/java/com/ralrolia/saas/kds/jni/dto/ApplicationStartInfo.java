/*
 * Carries the start-up settings reported by the native device library. The facade parses the
 * native JSON string into a CommonBizResult whose data is this object, and Lombok's @Data
 * generates the accessors.
 */
package com.ralrolia.saas.kds.jni.dto;

import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceInfo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ApplicationStartInfo {

    /**
     * 是否云化模式
     */
    private boolean cloudMode;

    /**
     * 激活租户信息
     */
    private ActivationInfo activationInfo;

    /**
     * 设备信息
     */
    private List<DeviceInfo> deviceList;

    /**
     * 客户端应用主版本号
     */
    private String version;

    /**
     * 客户端应用版本号
     */
    private Long versionCode;

    /**
     * SLS接入信息
     */
    private SlsAccessInfo slsAccess;

    /**
     * 日志路径
     */
    private Map<String, String> appLogsPath;

}
