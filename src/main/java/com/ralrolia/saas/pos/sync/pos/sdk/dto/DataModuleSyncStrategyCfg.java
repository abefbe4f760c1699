/*
 * Carries one per-module strategy entry of the kind DataModuleConfig lists, with an
 * AppVersionScope.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

@Data
public class DataModuleSyncStrategyCfg {
    private String busiName;
    private String domain;
    private Integer interval;
    private int strategy;
    private AppVersionScope appVersionScope;
}
