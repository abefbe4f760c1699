/*
 * Client-side contract: connect, disconnect, subscribe and unsubscribe topic arrays, each outcome
 * reported to an ActionListener.
 */
package com.ralrolia.saas.pos.common.lan.client;

import com.ralrolia.saas.pos.lan.listener.ActionListener;

public interface LanClient {
    void connect(ActionListener actionListener);

    void disConnect(ActionListener actionListener);

    void subscribe(String[] topics, ActionListener actionListener);

    void unsubscribe(String[] topics, ActionListener actionListener);

}
