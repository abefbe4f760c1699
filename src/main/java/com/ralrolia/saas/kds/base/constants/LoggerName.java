/*
 * Names of the SLF4J loggers used across the server; the actuators here all log through
 * START_UP_MODULE, and each value equals its field name.
 */
package com.ralrolia.saas.kds.base.constants;

public class LoggerName {
    /**同步数据下载日志**/
    public static final String SYNC_DOWN_MODULE="SYNC_DOWN_MODULE";

    public static final String START_UP_MODULE="START_UP_MODULE";

    public static String FACADE_LOG="FACADE_LOG";

    public static final String LAN_LOGGER="LAN_LOGGER";

    public static String SERVICE_LOG="SERVICE_LOG";

    public static final String PRINT="PRINT";

    public static final String CACHE="CACHE";
}
