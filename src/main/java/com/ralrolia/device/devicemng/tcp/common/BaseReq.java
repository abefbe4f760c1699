/*
 * Request envelope whose constructor stamps a new Util.uuid() id beside the command and raw JSON
 * parameters.
 */
package com.ralrolia.device.devicemng.tcp.common;

import com.ralrolia.saas.pos.lan.Util;

public class BaseReq extends Cmd{
    public String params;

    public BaseReq(String cmd, String jsonData) {
        this.reqId = Util.uuid();
        this.cmd = cmd;
        this.params = jsonData;
    }

    public String getParams() {
        return params;
    }
}
