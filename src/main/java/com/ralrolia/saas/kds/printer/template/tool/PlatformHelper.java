/*
 * Classifies the running platform from the lowercased os.name system property. Names containing
 * "win" or "mac" count as desktop, and every other name, for example Linux, is reported as Android
 * by negation.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 平台工具类
 */
public class PlatformHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * 判断是否属于windows或mac系统
     *
     * @return
     */
    public static boolean isSystemWindows() {
        try {
            String sys = getOsName();
            // Matches substrings of the lowercased name, so "windows 10" and "mac os x" both
            // return true.
            if (sys.contains("win") || sys.contains("mac")) {
                return true;
            }
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "isSystemWindows error");
        }
        return false;
    }

    /**
     * 获取系统信息
     * @return
     */
    public static String getOsName(){
        try {
            Properties props = System.getProperties();
            // A missing property makes toLowerCase throw inside the try and yields "", which
            // isSystemWindows then treats as not desktop.
            return props.getProperty("os.name").toLowerCase();
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "getOsName error");
        }
        return "";
    }

    /**
     * 判断是否属于安卓系统
     * @return
     */
    public static boolean isSystemAndroid(){
        return !isSystemWindows();
    }
}
