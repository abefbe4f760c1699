package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 告警事件DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class WarnEventDTO {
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
     * 事件名称
     */
    private String eventName;
    /**
     * 告警时间
     */
    private Date eventTime;
    /**
     * 检查条件
     */
    private String checkCond;
    /**
     * 告警等级
     */
    private String eventLevel;
    /**
     * 告警分组
     */
    private String eventGroup;
    /**
     * 最近错误（码）
     */
    private String errCode;
    /**
     * 最近错误（信息）
     */
    private String errMsgSnap;
    /**
     * 应用版本
     */
    private String appVersion;
    /**
     * 处理人
     */
    private String transactor;
    /**
     * 告警事件流转状态
     */
    private String transactStat;
    /**
     * 事件详细信息
     */
    private List<WarnEventDetailDTO> eventDetail;
    /**
     * 告警事件结果单
     */
    private WarnEventResultDTO result;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 更新时间
     */
    private Date gmtModified;

}
