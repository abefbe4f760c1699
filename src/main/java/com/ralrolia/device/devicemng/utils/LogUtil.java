/*
 * Writes log lines to an SLF4J logger named "Launcher" or, when no SLF4J binding is active, to
 * standard output, and can also forward a line to the SLS logger. Each level has three overloads:
 * the two-argument form writes locally, and the forms taking slsLog also call slsLoggerReport with
 * the level name, an optional business action and the tag. The static block decides once, at class
 * load, which local sink is used. clearLogFilesByDay separately deletes aged files from one
 * directory.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.saas.pos.log.api.logger.SlsLogger;
import com.ralrolia.saas.pos.log.api.model.SlsLog;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class LogUtil {
    /**
     * 日志模块名
     */
    private static String MODULE = "Launcher";

    /**
     * Fallback lines are built as MODULE + SEPARATOR + tag + SPLITOR + content, so tag "Dump" with
     * content "ok" prints "Launcher#Dump:ok".
     */
    private static String SEPARATOR = "#";
    private static String SPLITOR = ":";

    /**
     * The logger carries MODULE as its name, so the SLF4J path writes only tag:content.
     */
    private static Logger logger = LoggerFactory.getLogger(MODULE);

    private static boolean isSlf4jValid = false;

    static {
        try {
            Class.forName("org.slf4j.LoggerFactory");
            // Without a binding, SLF4J hands out a NOPLogger that discards everything; detecting
            // it here sends output to System.out instead of losing it.
            if (LoggerFactory.getLogger("log") instanceof NOPLogger) {
                isSlf4jValid = false;
            } else {
                isSlf4jValid = true;
            }
        } catch (Exception e) {
            isSlf4jValid = false;
        }
    }

    /**
     * debug日志
     */
    public static void d(String tag, String content) {
        // isSlf4jValid is set only in the static block and never changed afterwards.
        if (isSlf4jValid) {
            logger.debug(tag + SPLITOR + content);
        } else {
            System.out.println(MODULE + SEPARATOR + tag + SPLITOR + content);
        }
    }

    /**
     * debug日志
     *
     * @param slsLog  是否上传sls日志
     */
    public static void d(String tag, String content, Boolean slsLog) {
        d(tag, content);
        // slsLog is a Boolean that gets unboxed, so passing null throws NullPointerException after
        // the local line has already been written.
        if (slsLog) {
            slsLoggerReport("DEBUG", "", tag, content);
        }
    }

    /**
     * debug日志
     *
     * @param slsLog      是否上传sls日志
     * @param slsBizAction sls日志action
     */
    public static void d(String tag, String content, Boolean slsLog, String slsBizAction) {
        d(tag, content);
        if (slsLog) {
            slsLoggerReport("DEBUG", slsBizAction, tag, content);
        }
    }

    /**
     * error日志
     */
    public static void e(String tag, String content) {
        if (isSlf4jValid) {
            logger.error(tag + SPLITOR + content);
        } else {
            System.out.println(MODULE + SEPARATOR + tag + SPLITOR + content);
        }
    }

    /**
     * error日志
     *
     * @param slsLog  是否上传sls日志
     */
    public static void e(String tag, String content, Boolean slsLog) {
        e(tag, content);
        if (slsLog) {
            slsLoggerReport("ERROR", "", tag, content);
        }
    }

    /**
     * error日志
     *
     * @param slsLog      是否上传sls日志
     * @param slsBizAction sls日志action
     */
    public static void e(String tag, String content, Boolean slsLog, String slsBizAction) {
        e(tag, content);
        if (slsLog) {
            slsLoggerReport("ERROR", slsBizAction, tag, content);
        }
    }

    /**
     * info日志
     */
    public static void i(String tag, String content) {
        if (isSlf4jValid) {
            logger.info(tag + SPLITOR + content);
        } else {
            System.out.println(MODULE + SEPARATOR + tag + SPLITOR + content);
        }
    }

    /**
     * info日志
     *
     * @param slsLog  是否上传sls日志
     */
    public static void i(String tag, String content, Boolean slsLog) {
        i(tag, content);
        if (slsLog) {
            slsLoggerReport("INFO", "", tag, content);
        }
    }

    /**
     * info日志
     *
     * @param slsLog      是否上传sls日志
     * @param slsBizAction sls日志action
     */
    public static void i(String tag, String content, Boolean slsLog, String slsBizAction) {
        i(tag, content);
        if (slsLog) {
            slsLoggerReport("INFO", slsBizAction, tag, content);
        }
    }

    /**
     * verbose日志
     */
    public static void v(String tag, String content) {
        if (isSlf4jValid) {
            // Verbose is written at SLF4J debug level, while the SLS report still carries
            // "VERBOSE".
            logger.debug(tag + SPLITOR + content);
        } else {
            System.out.println(MODULE + SEPARATOR + tag + SPLITOR + content);
        }
    }

    /**
     * verbose日志
     *
     * @param slsLog  是否上传sls日志
     */
    public static void v(String tag, String content, Boolean slsLog) {
        v(tag, content);
        if (slsLog) {
            slsLoggerReport("VERBOSE", "", tag, content);
        }
    }

    /**
     * verbose日志
     *
     * @param slsLog      是否上传sls日志
     * @param slsBizAction sls日志action
     */
    public static void v(String tag, String content, Boolean slsLog, String slsBizAction) {
        v(tag, content);
        if (slsLog) {
            slsLoggerReport("VERBOSE", slsBizAction, tag, content);
        }
    }

    /**
     * 警告日志
     */
    public static void w(String tag, String content) {
        if (isSlf4jValid) {
            logger.warn(tag + SPLITOR + content);
        } else {
            System.out.println(MODULE + SEPARATOR + tag + SPLITOR + content);
        }
    }

    /**
     * 警告日志
     *
     * @param slsLog  是否上传sls日志
     */
    public static void w(String tag, String content, Boolean slsLog) {
        w(tag, content);
        if (slsLog) {
            slsLoggerReport("WARN", "", tag, content);
        }
    }

    /**
     * 警告日志
     *
     * @param slsLog      是否上传sls日志
     * @param slsBizAction sls日志action
     */
    public static void w(String tag, String content, Boolean slsLog, String slsBizAction) {
        w(tag, content);
        if (slsLog) {
            slsLoggerReport("WARN", slsBizAction, tag, content);
        }
    }

    /**
     * 日志上报
     *
     * @param level        日志级别：VERBOSE、DEBUG、INFO、WARN、ERROR
     */
    public static void slsLoggerReport(String level, String bizAction, String bizProperty, String content) {
        // The tag is stored as the business property, and the level travels only inside SlsLog,
        // since every report goes through SlsLogger.info whatever the level.
        SlsLog slsLog = new SlsLog();
        slsLog.setLevel(level);
        slsLog.setBizAction(bizAction);
        slsLog.setBizProperty(bizProperty);
        SlsLogger.info(slsLog, content);
    }

    /**
     * Only files directly inside dir are checked; subdirectories are neither entered nor removed.
     */
    public static void clearLogFilesByDay(String dir, int day) {
        File file = new File(dir);
        if (!file.exists() || !file.isDirectory())
            return;

        File[] cacheFiles = file.listFiles();
        if (null == cacheFiles)
            return;

        for (File cacheFile : cacheFiles) {
            if (cacheFile == null || !cacheFile.isFile())
                continue;

            // lastModified returns 0 when it cannot be read, which makes the age huge so the file
            // qualifies; Math.abs also counts files dated in the future by their distance from
            // now.
            long time = System.currentTimeMillis() - cacheFile.lastModified();
            // 24L makes the product long, so large day counts do not overflow int; day 7 gives
            // 604800000 ms, and a day of 0 or less gives a threshold every file meets.
            if (Math.abs(time) >= day * 24L * 60 * 60 * 1000) {
                // The delete result is ignored; a file that cannot be removed simply stays.
                cacheFile.delete();
            }
        }
    }
}
