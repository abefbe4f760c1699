/*
 * Receives LanReconnectHandler callbacks for connection loss and reconnect attempt counts.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

public interface LanReconnectListener {

    void onConnectionLost();

    void onReconnect(int retries);
}
