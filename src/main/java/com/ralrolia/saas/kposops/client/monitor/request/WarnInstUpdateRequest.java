/*
 * Carries changes to an existing warning instance identified by instcId, which is the only
 * required field. Name, owner, use status, check rate and condition are all optional, and only the
 * name (64) and the condition (4096) have length caps.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

public class WarnInstUpdateRequest extends IotBaseRequest {

    /**
     * 实例ID
     */
    @NotNull(message = "instId不能为空")
    private Long instcId;

    /**
     * 实例名称
     */
    @Length(max = 64, message = "instcName最大长度为64")
    private String instcName;

    /**
     * 实例拥有者
     */
    private String instcOwner;

    /**
     * 实例状态
     */
    private String useStat;

    /**
     * 巡检频率
     */
    private String checkRate;

    /**
     * 巡检条件
     */
    @Length(max = 4096, message = "checkCond最大长度为4096")
    private String checkCond;

    public Long getInstcId() {
        return instcId;
    }

    public String getInstcName() {
        return instcName;
    }

    /**
     * instcOwner, useStat and checkRate accept any string or null, and no constraint limits their
     * values.
     */
    public String getInstcOwner() {
        return instcOwner;
    }

    public String getUseStat() {
        return useStat;
    }

    public String getCheckRate() {
        return checkRate;
    }

    /**
     * Unlike in WarnInstAddRequest, checkCond here may be null, empty or blank, and only the
     * 4096-character cap applies.
     */
    public String getCheckCond() {
        return checkCond;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setInstcName(String instcName) {
        this.instcName = instcName;
    }

    public void setInstcOwner(String instcOwner) {
        this.instcOwner = instcOwner;
    }

    public void setUseStat(String useStat) {
        this.useStat = useStat;
    }

    public void setCheckRate(String checkRate) {
        this.checkRate = checkRate;
    }

    public void setCheckCond(String checkCond) {
        this.checkCond = checkCond;
    }

    /**
     * Unset optional fields print as "null".
     */
    public String toString() {
        return "WarnInstUpdateRequest(super=" + super.toString() + ", instcId=" + this.getInstcId() + ", instcName=" + this.getInstcName() + ", instcOwner=" + this.getInstcOwner() + ", useStat=" + this.getUseStat() + ", checkRate=" + this.getCheckRate() + ", checkCond=" + this.getCheckCond() + ")";
    }
}
