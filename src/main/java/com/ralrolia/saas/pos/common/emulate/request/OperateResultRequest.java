/*
 * Reports the outcome of one operation on a device, with the success flag, error details and
 * result text. Unlike the other requests, it stands alone and does not inherit the shared
 * identifiers, so it holds its own shop, device and environment fields.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class OperateResultRequest {

    /** 门店ID */
    private Long shopId;

    /** 设备标识 */
    private String deviceId;

    /** 操作Id */
    private String operateId;

    /** 操作类型 */
    private String type;

    /** 录制环境标识 */
    private String env;

    /**
     * A Boolean, so it can be true, false or unset; callers must handle null.
     */
    private Boolean success;

    /**错误码*/
    private String errorCode;

    /**错误描述*/
    private String errorMsg;

    /**返回值*/
    private String resultData;

    /**
     * Extra free-form text alongside the result, with no format imposed here.
     */
    private String extInfo;

    public Long getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getType() {
        return type;
    }

    public String getEnv() {
        return env;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResultData() {
        return resultData;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * The superclass is Object, so the super part prints the class name and identity hash rather
     * than inherited fields.
     */
    public String toString() {
        return "OperateResultRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", operateId=" + this.getOperateId() + ", type=" + this.getType() + ", env=" + this.getEnv() + ", success=" + this.getSuccess() + ", errorCode=" + this.getErrorCode() + ", errorMsg=" + this.getErrorMsg() + ", resultData=" + this.getResultData() + ", extInfo=" + this.getExtInfo() + ")";
    }
}
