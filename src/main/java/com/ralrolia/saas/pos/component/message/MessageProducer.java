/*
 * Entry point that takes in a received message; it may throw CommonBizException to the caller.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.component.message.types.Message;

public interface MessageProducer {

    void onMessageRecv(Message message) throws CommonBizException;

}
