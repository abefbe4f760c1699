/*
 * Static logging facade in which each method takes a tag and a message. While isTlogValid is
 * false, it writes through SLF4J with the tag as the logger name if a real binding was found at
 * class load, and otherwise prints "tag:content" to standard output. v and info both log at SLF4J
 * info level, while d, w and e map to debug, warn and error.
 */
package com.ralrolia.saas.pos.message.push.utils;

import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

/**
 * 推送服务封装的log工具类
 */
public class PushLogger {
    private static boolean isTlogValid = false;
    private static boolean isSlf4jValid = false;

    private static String module = "saas-gw-rpc";

    static {
        // This probe sets isTlogValid to false whether or not the class loads, so the methods
        // below always take the SLF4J or stdout path.
        try {
            Class.forName("com.taobao.tao.log.TLog");
            isTlogValid = false;
        } catch (ClassNotFoundException e) {
            isTlogValid = false;
        }

        try {
            Class.forName("org.slf4j.LoggerFactory");
            // LoggerFactory hands back a NOPLogger when no SLF4J binding is present, so only a
            // different logger type counts as usable. Any exception during the probe leaves
            // standard output as the target.
            org.slf4j.Logger logger = LoggerFactory.getLogger("log");
            if (!(logger instanceof NOPLogger)) {
                isSlf4jValid = true;
            }
        } catch (Exception e) {
            isSlf4jValid = false;
        }
    }

    public static void v(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                org.slf4j.Logger logger = LoggerFactory.getLogger(tag);
                logger.info(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void d(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                org.slf4j.Logger logger = LoggerFactory.getLogger(tag);
                logger.debug(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void info(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                org.slf4j.Logger logger = LoggerFactory.getLogger(tag);
                logger.info(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void w(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                org.slf4j.Logger logger = LoggerFactory.getLogger(tag);
                logger.warn(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void e(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                org.slf4j.Logger logger = LoggerFactory.getLogger(tag);
                logger.error(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }
}
