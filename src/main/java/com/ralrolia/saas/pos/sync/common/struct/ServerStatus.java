package com.ralrolia.saas.pos.sync.common.struct;

import java.io.Serializable;

/**
 * 服务器状态
 */
public class ServerStatus implements Serializable {

    /**
     * Keep this value fixed while serialized instances may be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public and also exposed through accessors; it holds 0 until set.
     */
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }
}
