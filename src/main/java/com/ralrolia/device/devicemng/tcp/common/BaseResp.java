/*
 * Response envelope that echoes a request's id and command and carries either a result payload or
 * an error code and message. The constructor is private, so callers must go through the success
 * and error factories.
 */
package com.ralrolia.device.devicemng.tcp.common;

public class BaseResp extends Cmd {
    /**
     * Starts at -1; success sets it to 0, and error sets the caller's code.
     */
    private int error = -1;
    private String errorMsg;
    protected String data;


    private BaseResp(String messageId, String cmd, String data) {
        this.reqId = messageId;
        this.cmd = cmd;
        this.data = data;
    }

    public static BaseResp error(String messageId, String cmd, int error, String errorMsg) {
        BaseResp rsp = new BaseResp(messageId, cmd, "");
        rsp.error = error;
        rsp.errorMsg = errorMsg;
        return rsp;
    }

    public static BaseResp success(String messageId, String cmd, String data) {
        BaseResp rsp = new BaseResp(messageId, cmd, data);
        rsp.error = 0;
        rsp.errorMsg = "";
        return rsp;
    }

    public int getErrorCode() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }


    public String getData() {
        return data;
    }



}
