/*
 * Carries the inputs that Bootstrap.startServer validates and then exposes to the server through
 * its LocalServerConfigure.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceInfo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors Bootstrap uses. devicePort is 1374 unless set. versionCode is a
 * Long, so it can be null; Bootstrap checks it for null and turns it into a String for the server.
 */
@Data
public class BootstrapArgs {

    /**
     * 服务appId
     */
    private String appId;

    /**
     * 服务名称
     */
    private String appName;

    /**
     * 端口号
     */
    private int devicePort = 1374;

    /**
     * 是否mock
     */
    private boolean mock;

    /**
     * 是否为云模式
     */
    private boolean cloudMode;

    /**
     * 版本号
     */
    private String version;

    /**
     * 版本号
     */
    private Long versionCode;

    /**
     * 激活信息
     */
    private ActivationInfo activationInfo;

    /**
     * 设备列表
     */
    private List<DeviceInfo> deviceList;

    /**
     * db根目录
     */
    private String dbDir;

    /**
     * 系统文件根目录
     */
    private String fileDir;

    /**
     * OS_TYPE
     */
    private String osType;
}
