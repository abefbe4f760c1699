/*
 * Writes tracking lines to the SLS_LOG logger as SLS_PREFIX followed by a JSON object built from
 * an SlsLog, the trace id, the global AppConfig and, in one overload, a DeviceInfo. The two
 * formatSlsLog methods follow the same steps except for the device block.
 */
package com.ralrolia.saas.pos.log.api.logger;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.AppConfig;
import com.ralrolia.saas.pos.log.api.SlsConstant;
import com.ralrolia.saas.pos.log.api.SuperSlsContext;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SlsLog;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sls打点日志类
 * grep: sls::@biz_action@
 */
public class SlsLogger {

    private static final Logger SLS_LOGGER = LoggerFactory.getLogger("SLS_LOG");

    //sls日志,设备内部日志
    public static void info(SlsLog slsLog, DeviceInfo deviceInfo, String logContent) {
        // The check skips building the map and JSON when info output is off for this logger.
        if (SLS_LOGGER.isInfoEnabled()) {
            SLS_LOGGER.info(SlsConstant.SLS_PREFIX + formatSlsLog(slsLog, deviceInfo, logContent));
        }
    }

    //sls日志,APP内部日志
    public static void info(SlsLog slsLog, String logContent) {
        if (SLS_LOGGER.isInfoEnabled()) {
            SLS_LOGGER.info(SlsConstant.SLS_PREFIX + formatSlsLog(slsLog, logContent));
        }
    }

    /**
     * Without slsLog only content is written: a null slsLog with content "x" yields
     * sls::{"content":"x"}, and with empty content yields sls::{}.
     */
    private static String formatSlsLog(SlsLog slsLog, DeviceInfo deviceInfo, String logContent) {
        Map<String, String> slsMap = new HashMap<>();
        if (slsLog != null) {
            slsMap.put("trace_id", TraceAbility.getTraceId());
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                slsMap.put("service_name", appConfig.getApplicationName());
                // version_code is filled from getVersion(), the version string, not from
                // getVersionCode().
                slsMap.put("version_code", appConfig.getVersion());
            }
            slsMap.put("biz_action", slsLog.getBizAction());
            slsMap.put("biz_property", slsLog.getBizProperty());
            slsMap.put("level", slsLog.getLevel());
            // This puts content even when null or empty; fastjson leaves null map values out by
            // default, but an empty string stays as "content":"".
            slsMap.put("content", logContent);

            if (deviceInfo != null) {
                // Device ids are added only when non-empty, so a blank id produces no key rather
                // than an empty one.
                if (deviceInfo.getDeviceId() != null && !deviceInfo.getDeviceId().isEmpty()) {
                    slsMap.put("device_id", deviceInfo.getDeviceId());
                }
                if (deviceInfo.getKryShopId() != null && !deviceInfo.getKryShopId().isEmpty()) {
                    slsMap.put("store_id", deviceInfo.getKryShopId());
                }
                if (deviceInfo.getKryBrandId() != null && !deviceInfo.getKryBrandId().isEmpty()) {
                    slsMap.put("tenant_id", deviceInfo.getKryBrandId());
                }
            }
        }
        // This second write only matters when slsLog is null; otherwise it repeats the value
        // already put.
        if (logContent != null && !logContent.isEmpty()) {
            slsMap.put("content", logContent);
        }
        // HashMap gives no fixed key order, so field order in the JSON line can differ from the
        // order of puts.
        return JSON.toJSONString(slsMap);
    }

    private static String formatSlsLog(SlsLog slsLog, String logContent) {
        Map<String, String> slsMap = new HashMap<>();
        // Same fields as the device overload, without device_id, store_id and tenant_id.
        if (slsLog != null) {
            slsMap.put("trace_id", TraceAbility.getTraceId());
            AppConfig appConfig = SuperSlsContext.getAppConfig();
            if (appConfig != null) {
                slsMap.put("service_name", appConfig.getApplicationName());
                slsMap.put("version_code", appConfig.getVersion());
            }
            slsMap.put("biz_action", slsLog.getBizAction());
            slsMap.put("biz_property", slsLog.getBizProperty());
            slsMap.put("level", slsLog.getLevel());
            slsMap.put("content", logContent);
        }
        if (logContent != null && !logContent.isEmpty()) {
            slsMap.put("content", logContent);
        }
        return JSON.toJSONString(slsMap);
    }
}
