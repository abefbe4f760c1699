/*
 * Registration record that a long-lived client sends on connect, holding a name, a deviceId, a
 * numeric type and a heartbeat interval. It is a mutable bean whose equals and hashCode cover all
 * four fields, so two records match only when every field matches, heartbeatInterval included.
 */
package com.ralrolia.saas.pos.lan.server;

import java.io.Serializable;
import java.util.Objects;

/**
 * 长连接客户端登记信息，客户端连上后以 JSON 发给服务端，服务端以它为 key 记录连接状态
 */
public class ConnectionMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String deviceId;

    private int type;

    /**
     * 心跳间隔(毫秒)
     */
    private int heartbeatInterval;

    /**
     * Leaves every field at its default (null strings, zero ints), so a JSON binder can create the
     * object and fill it through the setters.
     */
    public ConnectionMsg() {
    }

    public ConnectionMsg(String name, String deviceId, int type, int heartbeatInterval) {
        this.name = name;
        this.deviceId = deviceId;
        this.type = type;
        this.heartbeatInterval = heartbeatInterval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public void setHeartbeatInterval(int heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionMsg)) {
            return false;
        }
        ConnectionMsg that = (ConnectionMsg) o;
        // A client that reconnects with a different heartbeat interval counts as a different key;
        // changing a field while the object sits in a hash-based map or set leaves it under its
        // old hash, so lookups miss.
        return type == that.type && heartbeatInterval == that.heartbeatInterval
                && Objects.equals(name, that.name) && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, deviceId, type, heartbeatInterval);
    }

    @Override
    public String toString() {
        // Lists all four fields, so log lines show both the device identity and the heartbeat.
        return "ConnectionMsg{name=" + name + ", deviceId=" + deviceId + ", type=" + type
                + ", heartbeatInterval=" + heartbeatInterval + "}";
    }
}
