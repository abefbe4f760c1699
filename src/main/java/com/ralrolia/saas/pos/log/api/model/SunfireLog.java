/*
 * Lombok bean for one tracking log entry; every field, status and the rt duration included, is a
 * String, so callers format numbers and flags themselves.
 */
package com.ralrolia.saas.pos.log.api.model;

import lombok.Data;

/**
 * sunfire 打点日志内容
 */
@Data
public class SunfireLog {

    private String bizAction;
    private String bizCategory;
    private String bizProperty;
    private String bizExtra1;
    private String bizExtra2;
    /**
     * Y 成功 / N 失败
     */
    private String status;
    /**
     * 耗时(毫秒)
     */
    private String rt;
    private String errorCode;
    private String errorMessage;
    private String logLevel;
}
