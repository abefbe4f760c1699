/*
 * Holds a fixed table of log project settings for each environment and appender type, built once
 * in a static block and read through getConfig. Keys join an EnvEnum code with an appender
 * constant's name. Lookups hand back the result of copy() rather than the stored ProjConfig.
 */
package com.ralrolia.saas.pos.common.context.config;

import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;

import java.util.Map;

import zbrd.env.EnvEnum;

public class SlsConfig {

    /**
     * Only the static block below writes to this map and getConfig only reads it, so it holds
     * exactly six entries: three environments times XLOG and SUNFIRE.
     */
    private static final Map<String, ProjConfig> CONFIG_MAP = MapUtil.newConcurrentHashMap();

    static {
        EnvEnum envEnum = EnvEnum.GLD;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("dev").build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("saas-kpos-pre-sunfire").build());

        envEnum = EnvEnum.PRE;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("kpos-pre").build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("saas-kpos-pre-sunfire").build());

        envEnum = EnvEnum.PROD;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("kpos-online").build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos").endPoint("cn-wulanchabu.log.aliyuncs.com").logStore("saas-kpos-prod-sunfire").build());
    }

    /**
     * Joins the two parts with no separator, so the key is the environment code followed directly
     * by the appender name. A null argument throws NullPointerException.
     */
    private static String genKey(EnvEnum envEnum, AppenderTypeEnum typeEnum) {
        return envEnum.getCode() + typeEnum.name();
    }

    public static ProjConfig getConfig(EnvEnum envEnum, AppenderTypeEnum typeEnum) {
        String key = genKey(envEnum, typeEnum);
        ProjConfig origin = CONFIG_MAP.get(key);
        // Any pair not put in the static block yields null, not a default, so callers must handle
        // null.
        if (ObjectUtil.isNull(origin)) {
            return null;
        }
        return origin.copy();
    }

}
