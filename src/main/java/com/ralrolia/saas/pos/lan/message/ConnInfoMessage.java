/*
 * Connection-announcement message: it wraps a ConnectionMsg, marks the type CONN and carries the
 * ConnectionMsg serialized as JSON as its body.
 */
package com.ralrolia.saas.pos.lan.message;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;

public class ConnInfoMessage extends Message {

    private final ConnectionMsg connMsg;

    public ConnInfoMessage(ConnectionMsg connectionMsg) {
        this.connMsg = connectionMsg;
        setType(MessageType.CONN);
        setMessageBody(JSON.toJSONString(connMsg));
    }

    public String getDeviceId() {
        // Returns placeholder error text instead of throwing when built with null.
        return connMsg != null ? connMsg.getDeviceId() : "Error: connMsg is null!";
    }

    public String getAppName() {
        return connMsg != null ? connMsg.getName() : "Error: connMsg is null!";
    }

}
