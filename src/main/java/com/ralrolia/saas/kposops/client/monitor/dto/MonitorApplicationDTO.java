/*
 * Monitored application record keyed by appId, the type returned by MonitorAppClient.queryAppById;
 * Lombok supplies its accessors and toString.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 监控应用DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MonitorApplicationDTO {
    private Long appId;
    private String appName;
    private String appCreator;
    private String appOwner;
    private String appDesc;
    private Date gmtCreate;
    private Date gmtModified;
}
