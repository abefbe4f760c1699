/*
 * Holds logger name constants; SERVICE names the service logger.
 */
package com.ralrolia.saas.iot.common.log;

/**
 * 日志名称
 */
public class LoggerName {

    public static final String SERVICE = "SERVICE";
}
