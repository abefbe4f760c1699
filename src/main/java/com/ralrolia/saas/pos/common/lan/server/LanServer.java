/*
 * Server-side contract: start on a port, stop, publish topic messages, and list connection state
 * as ConnStatDTO; outcomes come back through the listeners passed in.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.pos.common.lan.server.dto.ConnStatDTO;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;

import java.util.List;

public interface LanServer {

    List<ConnStatDTO> getConnStat();

    void start(Integer port, ActionListener actionListener);

    void stop(ActionListener actionListener);

    void publish(String topic, Object message, PublishActionListener actionListener);
}
