/*
 * Holds one process-wide AppConfig in a static field that init replaces and both loggers read for
 * every formatted line.
 */
package com.ralrolia.saas.pos.log.api;

/**
 * 全局上下文
 **/
public class SuperSlsContext {

    /**
     * Until init runs, this default reports ONLINE, empty strings for name, version and keys, and
     * version code -1.
     */
    private static AppConfig appConfig = new AppConfig() {
        @Override
        public Env getEnvironment() {
            return Env.ONLINE;
        }

        @Override
        public String getApplicationName() {
            return "";
        }

        @Override
        public String getVersion() {
            return "";
        }

        @Override
        public String getAccessKeyId() {
            return "";
        }

        @Override
        public String getAccessKeySecret() {
            return "";
        }

        @Override
        public int getVersionCode() {
            return -1;
        }
    };

    /**
     * A null argument is stored as is; both loggers then skip the service and version fields.
     */
    public static void init(AppConfig appConfig) {
        SuperSlsContext.appConfig = appConfig;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
