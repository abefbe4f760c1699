/*
 * Callbacks for a connection being made and lost; loss carries its exception.
 */
package com.ralrolia.saas.pos.common.lan.client.listener;

public interface ConnectionListener {
    void onConnected();

    void onDisConnected(Exception e);
}
