/*
 * Reply from the device management service, extending Cmd with an error code, an error message and
 * a JSON data string.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

/**
 * 设备管理服务的应答：errorCode 为 0 表示成功，data 为 JSON 串
 */
public class BaseResp extends Cmd {

    /**
     * Starts at -1, so a reply whose errorCode was never set does not read as success.
     */
    private int errorCode = -1;

    private String errorMsg;

    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
