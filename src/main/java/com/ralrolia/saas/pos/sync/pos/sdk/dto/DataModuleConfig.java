/*
 * Holds a default interval and a list of per-module strategy entries, with accessors, equals,
 * hashCode and toString generated by Lombok.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DataModuleConfig {
    //业务域同步间隔时间
    private Integer defaultInterval;

    //业务域同步策略配置
    private List<DataModuleSyncStrategyCfg> syncStrategyCfg;

    public Map<String, List<DataModuleSyncStrategyCfg>> getCfgByGroupedInterval(){
        return null;
    }

}
