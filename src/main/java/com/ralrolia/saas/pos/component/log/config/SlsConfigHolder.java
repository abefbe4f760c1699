/*
 * Keeps one ProjConfig for each appender type in a static map, so configuration code can publish
 * settings that a separately started SlsProducer picks up later.
 */
package com.ralrolia.saas.pos.component.log.config;

import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;

import java.util.Map;

public class SlsConfigHolder {

    private SlsConfigHolder() {
    }

    /**
     * SlsProducer.checkConfigAndStart reads this map every two seconds until its appender type has
     * an entry. setConfig replaces any earlier entry.
     */
    private static final Map<AppenderTypeEnum, ProjConfig> configMap = MapUtil.newConcurrentHashMap();

    public static void setConfig(AppenderTypeEnum appenderTypeEnum, ProjConfig projConfig) {
        configMap.put(appenderTypeEnum, projConfig);
    }

    public static ProjConfig getConfig(AppenderTypeEnum appenderTypeEnum) {
        return configMap.get(appenderTypeEnum);
    }
}
