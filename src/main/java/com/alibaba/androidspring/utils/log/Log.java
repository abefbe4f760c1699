/*
 * Static logging facade that forwards each call to the single installed LogInterface, or drops it
 * when none is set. Until setLogger is called, every message is discarded silently. The logger
 * sits in a volatile field, so a logger installed on one thread is seen by logging calls on other
 * threads.
 */
package com.alibaba.androidspring.utils.log;

import com.alibaba.androidspring.utils.AndroidSpringSwitch;

public class Log {
    private static volatile LogInterface logger = null;

    /**
     * Passing null turns all logging off again.
     */
    public static void setLogger(LogInterface anLogger) {
        logger = anLogger;
    }

    public static void debug(String info) {
        if (logger != null) logger.debug(info);
    }

   public static void debug(String info, Throwable e) {
        if (logger != null) logger.debug(info, e);
    }
    public static void info(String info) {
        if (logger != null) logger.info(info);
    }

    public static void info(String info, Throwable e) {
        if (logger != null) logger.info(info, e);
    }

    public static void warn(String info) {
        if (logger != null) logger.warn(info);
    }

    public static void warn(String info, Throwable e) {
        if (logger != null) logger.warn(info, e);
    }

    public static void error(String info) {
        if (logger != null) logger.error(info);
    }

    public static void error(String info, Throwable e) {
        if (logger != null) logger.error(info, e);
    }

    /**
     * 输出运行时数据，受PRINT_RUNTIME_DATA开关控制
     */
    public static void logRuntime(String info) {
        // Runtime data goes out at info level, and only when a logger is set and
        // PRINT_RUNTIME_DATA is true.
        if (logger != null && AndroidSpringSwitch.PRINT_RUNTIME_DATA) {
            logger.info(info);
        }
    }
}
