/*
 * Input for changing an existing baseline threshold, which the id selects.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Only id is constrained, and only to be non-null. No other field has a constraint, so each may be
 * null. Category code, tag and parent function cannot be given here.
 */
@Data
public class UpdateBaselineThresholdRequest extends IotBaseLoginRequest {

    /**
     * id
     */
    @NotNull(message = "id不能为空")
    private Long id;

    /**
     * 功能名称
     */
    private String bizName;
    /**
     * 功能地址
     */
    private String bizUrl;
    /**
     * 基线指标
     */
    private Long threshold;
    /**
     * 功能描述
     */
    private String bizDescribe;

    /**
     * 是否统计
     */
    private String statisticsFlag;
}
