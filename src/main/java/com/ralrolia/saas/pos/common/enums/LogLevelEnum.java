/*
 * Four log levels declared from DEBUG to ERROR, with ordinals 0 to 3.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * 日志级别
 */
public enum LogLevelEnum {
    DEBUG,
    INFO,
    WARN,
    ERROR;
}
