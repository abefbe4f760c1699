/*
 * Describes one monitor instance: the application it belongs to, who created and owns it, how
 * often it checks, which data source it watches and under what condition, and whether it is in
 * use. It is a plain mutable holder with one getter and setter per field and no validation. Every
 * field is null until set, and nothing checks that the ids refer to existing records. checkRate,
 * checkCond and useStat are free strings, and this class does not enforce their allowed values.
 * toString is the only method that reads several fields together.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

/**
 * @Description: 监控实例的DTO
 */
public class WarnInstanceDTO {
    /**
     * 所属应用ID
     */
    private Long appId;

    /**
     * 标识ID
     */
    private Long instcId;

    /**
     * 监控名称
     */
    private String instcName;

    /**
     * 监控创建者
     */
    private String instcCreator;

    /**
     * 监控实例的负责人
     */
    private String instcOwner;

    /**
     * 监控检测频率
     */
    private String checkRate;

    /**
     * 需要监控的数据源 ID
     */
    private Long dsId;

    /**
     * 前次执行距离现在的秒数
     */
    private Integer lastQueryS;

    /**
     * 监控限定条件
     */
    private String checkCond;

    /**
     * 监控使用状态
     */
    private String useStat;

    /**
     * 创建时间
     */
    private java.util.Date gmtCreate;

    /**
     * 修改时间
     */
    private java.util.Date gmtModified;

    public Long getAppId() {
        return appId;
    }

    public Long getInstcId() {
        return instcId;
    }

    public String getInstcName() {
        return instcName;
    }

    public String getInstcCreator() {
        return instcCreator;
    }

    public String getInstcOwner() {
        return instcOwner;
    }

    public String getCheckRate() {
        return checkRate;
    }

    /**
     * The data source id is a bare Long, and this class holds no reference to the source itself.
     */
    public Long getDsId() {
        return dsId;
    }

    /**
     * A boxed Integer, so null means not set, which differs from 0 seconds. Unboxing a null into
     * an int throws NullPointerException.
     */
    public Integer getLastQueryS() {
        return lastQueryS;
    }

    public String getCheckCond() {
        return checkCond;
    }

    public String getUseStat() {
        return useStat;
    }

    /**
     * Returns the stored Date object itself, so mutating it alters this DTO.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setInstcName(String instcName) {
        this.instcName = instcName;
    }

    public void setInstcCreator(String instcCreator) {
        this.instcCreator = instcCreator;
    }

    public void setInstcOwner(String instcOwner) {
        this.instcOwner = instcOwner;
    }

    public void setCheckRate(String checkRate) {
        this.checkRate = checkRate;
    }

    public void setDsId(Long dsId) {
        this.dsId = dsId;
    }

    public void setLastQueryS(Integer lastQueryS) {
        this.lastQueryS = lastQueryS;
    }

    public void setCheckCond(String checkCond) {
        this.checkCond = checkCond;
    }

    public void setUseStat(String useStat) {
        this.useStat = useStat;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Puts Object's toString output (class name and hash code) before the fields, and null
        // fields print as null.
        return "WarnInstanceDTO(super=" + super.toString() + ", appId=" + getAppId() + ", instcId=" + getInstcId() + ", instcName=" + getInstcName() + ", instcCreator=" + getInstcCreator() + ", instcOwner=" + getInstcOwner() + ", checkRate=" + getCheckRate() + ", dsId=" + getDsId() + ", lastQueryS=" + getLastQueryS() + ", checkCond=" + getCheckCond() + ", useStat=" + getUseStat() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }
}
