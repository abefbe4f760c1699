/*
 * Describes one monitoring rule attached to a monitor instance through instcId, with its name,
 * creator, ordering and timestamps. A rule carries its condition twice: ruleData as a raw string
 * and ruleCond as a CondGroupDTO. Nothing in this class derives one from the other or keeps them
 * in step. Like the other DTOs it is a mutable holder with one getter and setter per field, no
 * validation, and all fields null until set.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

/**
 * @Description: 监控规则DTO
 */
public class WarnRuleDTO {

    /**
     * 标识ID
     */
    private Long ruleId;

    /**
     * 监控实例ID
     */
    private Long instcId;

    /**
     * 监控规则名称
     */
    private String ruleName;

    /**
     * 监控规则的创建者
     */
    private String ruleCreator;

    /**
     * 监控规则原始数据
     */
    private String ruleData;

    /**
     * 创建日期
     */
    private java.util.Date gmtCreate;

    /**
     * 修改时间
     */
    private java.util.Date gmtModified;

    /**
     * 规则次序
     */
    private Integer ruleSort;

    /**
     * Rule type as a free string, with no allowed values checked here.
     */
    private String ruleType;
    /**
     * Structured condition group for the rule, held by reference. setRuleCond replaces it without
     * touching ruleData.
     */
    private CondGroupDTO ruleCond;

    public Long getRuleId() {
        return ruleId;
    }

    public Long getInstcId() {
        return instcId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleCreator() {
        return ruleCreator;
    }

    public String getRuleData() {
        return ruleData;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * A boxed Integer, so a rule with no order set returns null, and code that sorts rules by this
     * value has to handle that case.
     */
    public Integer getRuleSort() {
        return ruleSort;
    }

    public String getRuleType() {
        return ruleType;
    }

    public CondGroupDTO getRuleCond() {
        return ruleCond;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleCreator(String ruleCreator) {
        this.ruleCreator = ruleCreator;
    }

    public void setRuleData(String ruleData) {
        this.ruleData = ruleData;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setRuleSort(Integer ruleSort) {
        this.ruleSort = ruleSort;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleCond(CondGroupDTO ruleCond) {
        this.ruleCond = ruleCond;
    }

    @Override
    public String toString() {
        // Pulls in ruleCond's own toString, so the output depends on how CondGroupDTO prints
        // itself.
        return "WarnRuleDTO(super=" + super.toString() + ", ruleId=" + getRuleId() + ", instcId=" + getInstcId() + ", ruleName=" + getRuleName() + ", ruleCreator=" + getRuleCreator() + ", ruleData=" + getRuleData() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ", ruleSort=" + getRuleSort() + ", ruleType=" + getRuleType() + ", ruleCond=" + getRuleCond() + ")";
    }
}
