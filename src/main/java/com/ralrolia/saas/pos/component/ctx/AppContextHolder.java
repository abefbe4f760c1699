package com.ralrolia.saas.pos.component.ctx;

/**
 * 应用配置信息持有者
 *
 * @see AppContext
 */
public final class AppContextHolder {

    private AppContextHolder() { }

    /**
     * Volatile so a context set on one thread is seen by readers on other threads.
     */
    private volatile static AppContext appContext;

    /**
     * 更新配置
     *
     * @param config 配置
     */
    public static void set(AppContext config) {
        appContext = config;
    }

    /**
     * 获取配置
     *
     * @return 配置
     */
    public static AppContext get() {
        // Returns null until set has been called.
        return appContext;
    }
}
