/*
 * Writes tracking lines to the SUNFIRE_LOG logger, prefixed with the same SLS_PREFIX as SlsLogger,
 * as JSON built from a SunfireLog, the trace id, the global AppConfig and, in one overload, a
 * DeviceInfo. Unlike SlsLogger it carries status, rt, error code and message, category and two
 * extra fields, and reports the version string and numeric version code separately.
 */
package com.ralrolia.saas.pos.log.api.logger;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.AppConfig;
import com.ralrolia.saas.pos.log.api.SlsConstant;
import com.ralrolia.saas.pos.log.api.SuperSlsContext;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sunfire打点日志类
 * grep: sls::@biz_action@
 */
public class SunfireLogger {

    private static final Logger SUNFIRE_LOGGER = LoggerFactory.getLogger("SUNFIRE_LOG");

    //sls日志,设备内部日志
    public static void info(SunfireLog sunfireLog, DeviceInfo deviceInfo, String logContent) {
        // The check avoids building the map and JSON when info output is off for SUNFIRE_LOG.
        if (SUNFIRE_LOGGER.isInfoEnabled()) {
            SUNFIRE_LOGGER.info(SlsConstant.SLS_PREFIX + formatSunfireLog(sunfireLog, deviceInfo, logContent));
        }
    }

    //sls日志,APP内部日志
    public static void info(SunfireLog sunfireLog, String logContent) {
        if (SUNFIRE_LOGGER.isInfoEnabled()) {
            SUNFIRE_LOGGER.info(SlsConstant.SLS_PREFIX + formatSunfireLog(sunfireLog, logContent));
        }
    }

    private static String formatSunfireLog(SunfireLog sunfireLog, DeviceInfo deviceInfo, String logContent) {
        Map<String, String> sunfireMap = new HashMap<>();
        if (sunfireLog != null) {
            // Every SunfireLog field is put even when null; fastjson omits null map values by
            // default, so absent fields simply drop out of the line.
            sunfireMap.put("trace_id", TraceAbility.getTraceId());
            sunfireMap.put("biz_action", sunfireLog.getBizAction());
            sunfireMap.put("biz_category", sunfireLog.getBizCategory());
            sunfireMap.put("biz_property", sunfireLog.getBizProperty());
            sunfireMap.put("biz_extra1", sunfireLog.getBizExtra1());
            sunfireMap.put("biz_extra2", sunfireLog.getBizExtra2());
            sunfireMap.put("status", sunfireLog.getStatus());
            sunfireMap.put("rt", sunfireLog.getRt());
            sunfireMap.put("err_code", sunfireLog.getErrorCode());
            sunfireMap.put("err_message", sunfireLog.getErrorMessage());
            sunfireMap.put("log_level", sunfireLog.getLogLevel());

            if (deviceInfo != null) {
                // Keys differ from the getters: getShopId goes to store_id, getBrandId to
                // store_shop_id, getKryShopId to shop_id and getKryBrandId to brand_id; null or
                // empty values add no key.
                if (deviceInfo.getShopId() != null && !deviceInfo.getShopId().isEmpty()) {
                    sunfireMap.put("store_id", deviceInfo.getShopId());
                }
                if (deviceInfo.getBrandId() != null && !deviceInfo.getBrandId().isEmpty()) {
                    sunfireMap.put("store_shop_id", deviceInfo.getBrandId());
                }
                if (deviceInfo.getDeviceId() != null && !deviceInfo.getDeviceId().isEmpty()) {
                    sunfireMap.put("device_id", deviceInfo.getDeviceId());
                }
                if (deviceInfo.getKryShopId() != null && !deviceInfo.getKryShopId().isEmpty()) {
                    sunfireMap.put("shop_id", deviceInfo.getKryShopId());
                }
                if (deviceInfo.getKryBrandId() != null && !deviceInfo.getKryBrandId().isEmpty()) {
                    sunfireMap.put("brand_id", deviceInfo.getKryBrandId());
                }
            }
            // With the default config from SuperSlsContext, version_name and service_name become
            // empty strings and version_code becomes "-1".
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                sunfireMap.put("version_name", appConfig.getVersion());
                sunfireMap.put("service_name", appConfig.getApplicationName());
                // Integer.toString keeps the map all strings, so a version code of 120 appears as
                // "120" in the JSON.
                sunfireMap.put("version_code", Integer.toString(appConfig.getVersionCode()));
            }
        }
        // Content is added only when non-empty, so a null sunfireLog with content "x" gives
        // sls::{"content":"x"} and with empty content gives sls::{}.
        if (logContent != null && !logContent.isEmpty()) {
            sunfireMap.put("content", logContent);
        }
        return JSON.toJSONString(sunfireMap);
    }

    /**
     * Same as the device overload minus the store, shop, brand and device keys.
     */
    private static String formatSunfireLog(SunfireLog sunfireLog, String logContent) {
        Map<String, String> sunfireMap = new HashMap<>();
        if (sunfireLog != null) {
            sunfireMap.put("trace_id", TraceAbility.getTraceId());
            sunfireMap.put("biz_action", sunfireLog.getBizAction());
            sunfireMap.put("biz_category", sunfireLog.getBizCategory());
            sunfireMap.put("biz_property", sunfireLog.getBizProperty());
            sunfireMap.put("biz_extra1", sunfireLog.getBizExtra1());
            sunfireMap.put("biz_extra2", sunfireLog.getBizExtra2());
            sunfireMap.put("status", sunfireLog.getStatus());
            sunfireMap.put("rt", sunfireLog.getRt());
            sunfireMap.put("err_code", sunfireLog.getErrorCode());
            sunfireMap.put("err_message", sunfireLog.getErrorMessage());
            sunfireMap.put("log_level", sunfireLog.getLogLevel());

            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                sunfireMap.put("version_name", appConfig.getVersion());
                sunfireMap.put("service_name", appConfig.getApplicationName());
                sunfireMap.put("version_code", Integer.toString(appConfig.getVersionCode()));
            }
        }
        if (logContent != null && !logContent.isEmpty()) {
            sunfireMap.put("content", logContent);
        }
        return JSON.toJSONString(sunfireMap);
    }
}
