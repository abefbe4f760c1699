/*
 * Static logging helper that writes through an SLF4J logger named baseRpc when a real binding is
 * present, and otherwise prints to standard output with a "baseRpc" prefix. The choice is made
 * once, in the static initializer.
 */
package com.ralrolia.device.base.rpc.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class LogUtil {
    private static boolean isSlf4jValid = false;
    private static final String MODULE = "baseRpc";
    /**
     * Static fields initialize in textual order, so this logger exists before the static block
     * runs.
     */
    private static final Logger logger = LoggerFactory.getLogger(MODULE);
    static {
        try {
            Class.forName("org.slf4j.LoggerFactory");

            // 没有绑定Slf4j实现时返回NOPLogger，此时改用控制台输出
            if (!(LoggerFactory.getLogger("log") instanceof NOPLogger)) {
                isSlf4jValid = true;
            }
        } catch (Throwable e) {
            System.out.println("baseRpc" + " [init], Throwable: " + e.getMessage());
            isSlf4jValid = false;
        }
    }
    /**
     * v logs at info level, the same as i.
     */
    public static void v(String tag, String content) {
        if (isSlf4jValid) {
            logger.info("[" + tag + "]" + content);
        } else {
            // Console format example: tag "X" and content "y" print "baseRpc [X]y".
            System.out.println("baseRpc" + " [" + tag + "]" + content);
        }
    }

    public static void d(String tag, String content) {
        if (isSlf4jValid) {
            // At debug level the SLF4J binding may filter the message, while the console path
            // always prints it.
            logger.debug("[" + tag + "]" + content);
        } else {
            System.out.println("baseRpc" + " [" + tag + "]" + content);
        }
    }

    public static void i(String tag, String content) {
        if (isSlf4jValid) {
            logger.info("[" + tag + "]" + content);
        } else {
            System.out.println("baseRpc" + " [" + tag + "]" + content);
        }
    }

     public static void w(String tag, String content) {
        if (isSlf4jValid) {
            logger.warn("[" + tag + "]" + content);
        } else {
            System.out.println("baseRpc" + " [" + tag + "]" + content);
        }
    }

    public static void e(String tag, String content) {
        e(tag, content, null);
    }

    public static void e(String tag, String content, Throwable throwable) {
        if (isSlf4jValid) {
            // The throwable may be null here, because the two-argument e passes null.
            logger.error("[" + tag + "]" + content, throwable);
        } else {
            System.out.println("baseRpc" + " [" + tag + "]" + content);
            // The console path prints the throwable's message and then its stack trace, after the
            // content line.
            if (throwable != null) {
                System.out.println("baseRpc" + " [" + tag + "]" + throwable.getMessage());
                throwable.printStackTrace();
            }
        }
    }
}
