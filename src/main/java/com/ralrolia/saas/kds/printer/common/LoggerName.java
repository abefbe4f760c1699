/*
 * Defines the constant logger name PRINT for print logging.
 */
package com.ralrolia.saas.kds.printer.common;

public class LoggerName {

    /**
     *  打印日志：
     */
    public static final String PRINT = "PRINT";

}
