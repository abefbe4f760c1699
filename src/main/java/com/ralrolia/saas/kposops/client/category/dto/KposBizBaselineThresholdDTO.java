/*
 * Carries one baseline threshold record: a function identified by module, name and URL, its Long
 * baseline metric, description, category code, statistics flag, tag and parent function, plus the
 * creator's and modifier's number and name and the creation and update times.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all sixteen fields.
 * Nothing here validates or defaults a field, so any of them may be null.
 */
@Data
public class KposBizBaselineThresholdDTO {

    /**
     * id
     */
    private Long id;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 更新时间
     */
    private Date gmtModified;
    /**
     * 功能模块
     */
    private String bizModule;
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
     * 功能分类
     */
    private String bizCategoryCode;
    /**
     * 是否统计
     */
    private String statisticsFlag;
    /**
     * 创建人工号
     */
    private String creatorId;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 更新人工号
     */
    private String modifierId;
    /**
     * 更新人名称
     */
    private String modifierName;
    /**
     * 功能标记
     */
    private String bizTag;

    /**
     * 父功能
     */
    private String parentBiz;
}
