/*
 * Input for adding a baseline threshold. It extends a login request type, so it also holds what
 * that type declares, and its Bean Validation constraints apply once a validator runs.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Name, URL, category code and statistics flag must not be null or whitespace only. The threshold
 * only has to be non-null, so zero or a negative value passes. Description, tag and parent
 * function are optional, and there is no module field.
 */
@Data
public class AddBaselineThresholdRequest extends IotBaseLoginRequest {

    /**
     * 功能名称
     */
    @NotBlank(message = "功能名称不能为空")
    private String bizName;
    /**
     * 功能地址
     */
    @NotBlank(message = "功能地址不能为空")
    private String bizUrl;
    /**
     * 基线指标
     */
    @NotNull(message = "基线指标不能为空")
    private Long threshold;
    /**
     * 功能描述
     */
    private String bizDescribe;
    /**
     * 功能分类
     */
    @NotBlank(message = "分组编码不能为空")
    private String bizCategoryCode;
    /**
     * 是否统计
     */
    @NotBlank(message = "统计标记不能为空")
    private String statisticsFlag;

    /**
     * 功能标记
     */
    private String bizTag;

    /**
     * 父功能
     */
    private String parentBiz;
}
