/*
 * Mutable record of one boot step or module: its name, progress value, status, error code and
 * message, start time and cost. Every constructor stamps startTime with the current time formatted
 * by DateUtil. Setters return this, so calls can be chained. The name is left out of fastjson
 * output, while the facade finds these records in ContainerHealthInfo's map by HealthEnum name.
 */
package com.ralrolia.saas.pos.common.boot.health;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.pos.common.util.DateUtil;

import java.util.Date;

/**
 * 启动过程的监控信息
 */
public class BootHealthInfo {
    /**
     * 模块名
     */
    @JSONField(serialize = false)
    private String name;

    /**
     * This int defaults to 0. Within this class only the four-argument constructor and
     * setProcessReta assign it.
     */
    private int processReta;

    /**
     * 错误码
     */
    private String errorCode;
    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 状态
     */
    private String status;

    /**
     * 耗时
     */
    private long costTime;

    public BootHealthInfo(){
        this.startTime = DateUtil.format(new Date());
    }

    /**
     * The name comes from the enum's display text. For example, DISK_DATABASE gives the same
     * string the facade uses as its lookup key.
     */
    public BootHealthInfo(HealthEnum health){
        this.name = health.getName();
        this.startTime = DateUtil.format(new Date());
    }

    public BootHealthInfo(String name){
        this.name = name;
        this.startTime = DateUtil.format(new Date());
    }

    /**
     * Cost and status are taken as given, not measured here. startTime is still the moment this
     * object is built, not when the step began.
     */
    public BootHealthInfo(String name, long costTime, int processReta, String status){
        this.name = name;
        this.costTime = costTime;
        this.processReta = processReta;
        this.status = status;
        this.startTime = DateUtil.format(new Date());
    }



    public long getCostTime() {
        return costTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getName() {
        return name;
    }

    public int getProcessReta() {
        return processReta;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public BootHealthInfo setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public BootHealthInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public BootHealthInfo setName(String name) {
        this.name = name;
        return this;
    }

    public BootHealthInfo setProcessReta(int processReta) {
        this.processReta = processReta;
        return this;
    }

    /**
     * This replaces the construction-time stamp with the string exactly as supplied, in whatever
     * format the caller uses.
     */
    public BootHealthInfo setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public BootHealthInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    public BootHealthInfo setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }
}
