/*
 * Serializable base for command parameters that carries the clientId every parameter object
 * shares; the empty constructor leaves it null.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

import java.io.Serializable;

/**
 * 指令参数基类
 */
public class BaseParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String clientId;

    public BaseParams() {
    }

    public BaseParams(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
