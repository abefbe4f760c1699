/*
 * One detail row of an alarm event; WarnEventDTO holds a list of these in eventDetail, and each
 * row repeats that event's eventId, instcId and appId.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 告警事件详情DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class WarnEventDetailDTO {
    private Long eventDetailId;
    /**
     * 告警事件ID
     */
    private Long eventId;
    /**
     * 告警实例ID
     */
    private Long instcId;
    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 告警时间
     */
    private Date eventTime;
    /**
     * 门店ID或者名称
     */
    private String shopId;
    /**
     * 数据列值
     */
    private String dataCol;
}
