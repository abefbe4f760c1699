/*
 * Holds a fixed table of log-shipping project settings, keyed by environment plus appender type,
 * and looks up entries for callers. The static block fills CONFIG_MAP once at class load with one
 * XLOG and one SUNFIRE entry for each of GLD, PRE and PROD. All six entries share the same project
 * and endpoint and differ only in logStore. Nothing else writes to the map, so getConfig returns
 * null for any other environment or appender type.
 */
package com.ralrolia.saas.kds.starter.config;

import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;

import java.util.Map;

/**
 * @see ProjConfig
 */
public class SlsConfig {
    /**
     * A concurrent map, so lookups from many threads after class initialisation need no extra
     * locking.
     */
    private static final Map<String, ProjConfig> CONFIG_MAP = MapUtil.newConcurrentHashMap();
    static {
        EnvEnum envEnum = EnvEnum.GLD;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("dev")
                .build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                // GLD环境的sunfire日志放到了pre环境的logStore下
                .logStore("saas-kpos-pre-sunfire")
                .build());

        // The same local variable is reassigned for each environment, so every pair of puts below
        // is keyed with the environment set just before it.
        envEnum = EnvEnum.PRE;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("kpos-pre")
                .build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-pre-sunfire")
                .build());

        envEnum = EnvEnum.PROD;
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.XLOG), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("kpos-online")
                .build());
        CONFIG_MAP.put(genKey(envEnum, AppenderTypeEnum.SUNFIRE), ProjConfig.builder()
                .project("kry-pos")
                .endPoint("cn-wulanchabu.log.aliyuncs.com")
                .logStore("saas-kpos-prod-sunfire")
                .build());

    }

    /**
     * 生成缓存HashMap key，用字符串直接拼接
     *
     * @param envEnum   实行环境
     * @param typeEnum  Logger类型
     * @return          缓存key
     */
    private static String genKey(EnvEnum envEnum, AppenderTypeEnum typeEnum){
        // Concatenates the environment code with the enum constant name, with no separator. For
        // example, code "x" with XLOG gives "xXLOG", and getConfig must build keys the same way to
        // hit them.
        return envEnum.getCode() + typeEnum.name();
    }

    /**
     * 根据环境和日志类型获取相应的配置
     */
    public static ProjConfig getConfig(EnvEnum envEnum, AppenderTypeEnum typeEnum) {
        final String key = genKey(envEnum, typeEnum);
        // Returns null when the pair was never registered in the static block.
        return CONFIG_MAP.get(key);
    }
}
