/*
 * Routes LAN-module log lines to SLF4J when its LoggerFactory class can be loaded, and otherwise
 * prints them to standard output as tag:text. The static block picks the route once, at class
 * load. All four level methods share that route and the openLanLog switch. Each method catches
 * exceptions thrown while logging, so such an exception does not reach the caller.
 */
package com.ralrolia.saas.pos.lan.log;

import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class LanLogUtil {

    /**
     * Starts true; only a failed class lookup in the static block sets it to false.
     */
    private static boolean isSlf4jValid = true;

    /**
     * Global switch read by every level method; setting it to false drops all output.
     */
    public static Boolean openLanLog = true;

    static {    // 兼容三方包无日志的实现
        try {
            Class.forName("org.slf4j.LoggerFactory");
            if (!(LoggerFactory.getLogger("log") instanceof NOPLogger)) {
                isSlf4jValid = true;
            }
        } catch (Exception ex) {
            isSlf4jValid = false;
        }
    }


    public static void debug(String tag, String log) {
        if (!openLanLog) {
            return;
        }
        try {
            if (isSlf4jValid) {
                // Looks up a logger named by the tag on each call.
                LoggerFactory.getLogger(tag).debug(log);
            } else {
                System.out.println(tag + ":" + log);
            }
        } catch (Exception ignore) {

        }
    }

    public static void info(String tag, String log) {
        if (!openLanLog) {
            return;
        }
        try {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).info(log);
            } else {
                System.out.println(tag + ":" + log);
            }
        } catch (Exception ignore) {

        }
    }

    public static void warn(String tag, String log) {
        if (!openLanLog) {
            return;
        }
        try {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).warn(log);
            } else {
                System.out.println(tag + ":" + log);
            }
        } catch (Exception ignore) {

        }
    }

    public static void error(String tag, String log) {
        if (!openLanLog) {
            return;
        }
        try {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).error(log);
            } else {
                System.out.println(tag + ":" + log);
            }
        } catch (Exception ignore) {

        }
    }

}
