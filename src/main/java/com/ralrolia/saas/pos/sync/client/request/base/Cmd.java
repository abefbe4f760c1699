/*
 * Package-private base for requests, holding the request ID and the command name. Its protected
 * fields let subclasses such as BaseReq assign them directly in their constructors.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

import java.io.Serializable;

/**
 * 请求命令
 */
class Cmd implements Serializable {

    /**
     * 请求ID
     */
    protected String reqId;

    /**
     * 请求命令，通过该命令区分会话动作
     */
    protected String cmd;

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getReqId() {
        return reqId;
    }

    public String getCmd() {
        return cmd;
    }
}
