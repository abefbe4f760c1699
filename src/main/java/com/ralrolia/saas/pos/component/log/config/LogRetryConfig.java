/*
 * Holds process-wide static settings that SlsLogProducer reads when an SLS send fails: the shop
 * and device ids put into each retry request, and the rules that decide whether a failed log is
 * uploaded again and with what data type.
 */
package com.ralrolia.saas.pos.component.log.config;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLogRetryConfig;

import java.util.List;

import zbrd.env.EnvEnum;

public class LogRetryConfig {

    public static final String SUNFIRE_LOG_RETRY_CONFIG_KEY = "SUNFIRE_LOG_RETRY_CONFIG_KEY";

    public static EnvEnum envEnum;
    public static String brandId;
    public static String shopId;
    public static String deviceId;
    /**
     * A null value means no failed log is retried. Each refresh replaces the whole list.
     */
    public static List<SunfireLogRetryConfig> sunfireLogRetryConfigs;

    /**
     * refresh sunfire log retry config
     * @param config sunfire log retry config json string
     */
    public static void refreshLogRetryConfig(String config) {
        // A null or empty string clears the rules, which turns retry off.
        if (config == null || config.isEmpty()) {
            sunfireLogRetryConfigs = null;
            return;
        }
        sunfireLogRetryConfigs = JsonUtil.parseArray(config, SunfireLogRetryConfig.class);
    }
}
