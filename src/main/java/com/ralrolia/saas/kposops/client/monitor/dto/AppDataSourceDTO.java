/*
 * One data source tied to an application by appId: its type and name, the names of the fields read
 * for status, response time, version, shop, error code and error message, timestamps, and extra
 * settings in dsProps.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 应用数据源DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AppDataSourceDTO {
    /**
     * Protected, unlike the other fields, so subclasses and same-package classes can read it
     * directly as well as through getDsId.
     */
    protected Long dsId;

    private Long appId;

    /**
     * 数据源类型
     */
    private String dsType;
    /**
     * 数据源名称
     */
    private String dsName;
    /**
     * 监控项_执行状态
     */
    private String statusCol;
    /**
     * 监控项_响应时间(rt)字段
     */
    private String rtCol;
    /**
     * 监控项_版本字段
     */
    private String versionCol;
    /**
     * 监控项_门店字段
     */
    private String shopIdCol;
    /**
     * 监控项_错误码字段
     */
    private String errCodeCol;
    /**
     * 监控项_错误信息字段
     */
    private String errMsgCol;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * 数据源扩展配置
     */
    private String dsProps;
}
