/*
 * Mutable carrier for an ops message: three string fields plus a nested OpsValueDTO command and an
 * OssInfoDTO, each with a plain getter and setter and no validation.
 */
package com.ralrolia.saas.pos.component.common.dto;

public class OpsMsgDTO {
    private String type;
    private String operateId;
    private String appId;
    private OpsValueDTO command;
    private OssInfoDTO ossInfo;

    public String getType() {
        return type;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getAppId() {
        return appId;
    }

    public OpsValueDTO getCommand() {
        return command;
    }

    public OssInfoDTO getOssInfo() {
        return ossInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommand(OpsValueDTO command) {
        this.command = command;
    }

    public void setOssInfo(OssInfoDTO ossInfo) {
        this.ossInfo = ossInfo;
    }

    @Override
    public String toString() {
        // The text begins with Object's class name and hash code and embeds the command's and
        // ossInfo's own toString output, so its format also depends on those classes.
        return "OpsMsgDTO(super=" + super.toString() + ", type=" + this.getType() + ", operateId=" + this.getOperateId() + ", appId=" + this.getAppId() + ", command=" + this.getCommand() + ", ossInfo=" + this.getOssInfo() + ")";
    }
}
