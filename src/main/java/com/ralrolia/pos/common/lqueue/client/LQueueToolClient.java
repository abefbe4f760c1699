/*
 * Lists failed messages and resends one by its dead-message id.
 */
package com.ralrolia.pos.common.lqueue.client;

public interface LQueueToolClient {

    void sendFailedMsgByMsgId(String deadMsgId, String targetMsgId);

    void listFailedMessage();

}
