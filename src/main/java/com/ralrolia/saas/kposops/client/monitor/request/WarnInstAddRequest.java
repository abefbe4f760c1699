/*
 * Carries the data for creating a warning instance under an application: its name, creator, check
 * rate and check condition, all of them required. The name is capped at 64 characters and the
 * condition at 4096.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class WarnInstAddRequest extends IotBaseRequest {

    /**
     * 所属应用ID
     */
    @NotNull(message = "不能为空")
    private Long appId;

    /**
     * 实例名称
     */
    @Length(max = 64, message = "instcName最大长度为64")
    @NotBlank(message = "instcName不能为空")
    private String instcName;

    /**
     * 创建人
     */
    @NotBlank(message = "instcCreator不能为空")
    private String instcCreator;

    /**
     * 巡检频率
     */
    @NotBlank(message = "checkRate不能为空")
    private String checkRate;

    /**
     * 巡检条件
     */
    @Length(max = 4096, message = "checkCond最大长度为4096")
    @NotBlank(message = "checkCond不能为空")
    private String checkCond;

    public Long getAppId() {
        return appId;
    }

    public String getInstcName() {
        return instcName;
    }

    public String getInstcCreator() {
        return instcCreator;
    }

    /**
     * checkRate is free-form text that is checked only for being non-blank, so no format or range
     * is enforced here.
     */
    public String getCheckRate() {
        return checkRate;
    }

    /**
     * checkCond passes only when it holds at least one non-whitespace character and is at most
     * 4096 characters long, so a 4097-character condition fails on length.
     */
    public String getCheckCond() {
        return checkCond;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setInstcName(String instcName) {
        this.instcName = instcName;
    }

    public void setInstcCreator(String instcCreator) {
        this.instcCreator = instcCreator;
    }

    public void setCheckRate(String checkRate) {
        this.checkRate = checkRate;
    }

    public void setCheckCond(String checkCond) {
        this.checkCond = checkCond;
    }

    /**
     * The output includes the full checkCond text, which can run to 4096 characters.
     */
    public String toString() {
        return "WarnInstAddRequest(super=" + super.toString() + ", appId=" + this.getAppId() + ", instcName=" + this.getInstcName() + ", instcCreator=" + this.getInstcCreator() + ", checkRate=" + this.getCheckRate() + ", checkCond=" + this.getCheckCond() + ")";
    }
}
