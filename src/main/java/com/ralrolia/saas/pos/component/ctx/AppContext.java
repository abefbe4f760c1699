package com.ralrolia.saas.pos.component.ctx;

/**
 * AppContext 的顶级抽象, 供所有apk使用时可以自定义基础结构信息
 *
 * @see AppContextHolder
 * @see BaseAppContext
 */
public interface AppContext {

    // 是否是模拟库
    Boolean isMock();

    // 模拟设备的IP
    String getMockDeviceIp();

    // 设备端口
    int getDevicePort();

    // 企业id
    String getEnterpriseId();

    // 环境
    String getEnvStr();

    // 设备id
    String getDeviceId();

    // pos端应用的appId
    String getAppId();

    // pos端应用的版本号
    String getVersion();

    // pos端应用的版本code
    String getVersionCode();

    /**
     * getAppName supplies the app name attached to every recorded SQL execution.
     */
    String getAppVersion();
    String getKryShopId();
    String getAppName();

    // 品牌id
    String getBrandId();

    // 门店id
    String getShopId();

    // 门店名称
    String getShopName();

    // 品牌名称
    String getBrandName();

    String getSaleVersion();

    // 设备模式
    String getDeviceMode();

    // 模拟数据的路径
    String getEmulatePath();
}
