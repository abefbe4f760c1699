/*
 * Abstract application settings for the logging code: subclasses supply environment, name,
 * versions and access keys, while getEnv adds a default and project and endpoint come from
 * SlsConstant.
 */
package com.ralrolia.saas.pos.log.api;

public abstract class AppConfig {

    /**
     * @return 根据不同的环境选择不同的sls
     */
    public abstract Env getEnvironment();

    /**
     * @return 获取应用名
     */
    public abstract String getApplicationName();

    /**
     * @return 获取版本号
     */
    public abstract String getVersion();

    /**
     * @return 获取ak
     */
    public abstract String getAccessKeyId();

    /**
     * @return 获取sk
     */
    public abstract String getAccessKeySecret();

    /**
     * @return 获取版本code
     */
    public abstract int getVersionCode();

    /**
     * @return 获取环境
     */
    public Env getEnv() {
        Env env = getEnvironment();
        // A subclass that returns null still yields ONLINE, so callers of getEnv never see null.
        if (env == null) {
            return Env.ONLINE;
        }
        return env;
    }

    public String getProjectName() {
        return SlsConstant.PROJECT;
    }

    public String getEndPoint() {
        return SlsConstant.END_POINT;
    }
}
