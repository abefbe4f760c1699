package com.ralrolia.saas.pos.sync;

import com.ralrolia.saas.pos.sync.common.struct.ConnectionStatusInfo;

/**
 * Called on each status change, for both the first connect and later reconnects.
 */
public interface ConnectionListener {
    /**
     * 长连接状态变化
     * @param isReconnect true 重连 false 首次连接
     */
    void onConnectionChanged(boolean isReconnect, ConnectionStatusInfo info);
}
