/*
 * Callback contract that receives a message together with its business type and message id.
 */
package com.ralrolia.saas.pos.component.message.listener;

import com.ralrolia.saas.pos.sync.KMessage;

public interface MessageListenerCallback {
    void onReceivedMessage(String busiType, String messageId, KMessage message);
}
