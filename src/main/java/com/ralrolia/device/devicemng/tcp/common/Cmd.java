/*
 * Package-private base holding the request id and command name that requests and responses share.
 */
package com.ralrolia.device.devicemng.tcp.common;

import java.io.Serializable;

class Cmd implements Serializable {
    protected String reqId;
    protected String cmd;

    public String getReqId() {
        return reqId;
    }

    public String getCmd() {
        return cmd;
    }


}
