/*
 * Static logging front end named by level. A static initializer checks the classpath once, when
 * the class loads. After that, v, d, i, w and e each send a tag and message to the SLF4J logger
 * named by the tag. When no real SLF4J binding was found, they print "tag:content" to standard
 * output instead.
 */
package com.ralrolia.saas.pos.log.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class Log {

    private static boolean isTlogValid = false;
    private static boolean isSlf4jValid = false;

    static {
        try {
            //检测TLog是否存在
            Class.forName("com.taobao.tao.log.TLog");
            isTlogValid = false;
        } catch (ClassNotFoundException e) {
            isTlogValid = false;
        }
        try {
            //检测slf4j是否存在
            Class.forName("org.slf4j.LoggerFactory");
            // SLF4J hands back a NOPLogger when no binding is present, so SLF4J output is turned
            // on only when a real logger comes back. Any exception here leaves it off, and all
            // output goes to System.out.
            Logger logger = LoggerFactory.getLogger("log");
            if (!(logger instanceof NOPLogger)) {
                isSlf4jValid = true;
            }
        } catch (Exception e) {
            isSlf4jValid = false;
        }
    }

    /**
     * Logs at info level, the same as i, because SLF4J has no verbose level.
     */
    public static void v(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).info(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void d(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).debug(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void i(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).info(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void w(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).warn(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void e(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).error(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void sls(Logger logger, String content) {
    }
}
