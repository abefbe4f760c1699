/*
 * Settings a local server reads: application identity, device port, version details, mock and
 * cloud flags, jar classpath and operating-system type. Database and file storage paths are
 * resolved against a LocalServerSpringContext that the caller supplies.
 */
package com.ralrolia.saas.kds.context.config;

import com.ralrolia.saas.kds.context.LocalServerSpringContext;

public interface LocalServerConfigure {

    String getAppId();

    String getAppName();

    int getDevicePort();

    /**
     * 是否是模拟版本
     */
    boolean isMock();

    String getVersion();

    /**
     * 组件版本
     */
    String getVersionCode();

    /**
     * 是否处于云端模式
     */
    boolean isCloudMode();

    /**
     * jar包路径
     */
    String[] getClasspathList();

    /**
     * DB数据存储路径
     */
    String getDbPath(LocalServerSpringContext localServerSpringContext);

    /**
     * 文件存储路径
     */
    String getFilePath(LocalServerSpringContext localServerSpringContext);

    /**
     * 获取操作系统类型
     */
    String getOsType();
}
