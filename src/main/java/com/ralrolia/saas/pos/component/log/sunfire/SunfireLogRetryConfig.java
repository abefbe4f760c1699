/*
 * Lombok bean of one retry rule: four match fields and the dataType to report under when a log
 * matches.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import lombok.Data;

/**
 * 失败日志补传配置：action/category/property/errorCode 为空表示任意值，命中后按 dataType 上传
 */
@Data
public class SunfireLogRetryConfig {

    private String action;

    private String category;

    private String property;

    private String errorCode;

    private String dataType;
}
