/*
 * Defines a message callback that also declares which ACCS type and business type it listens for;
 * AccsHandlerAdapter reads both to route messages to it.
 */
package com.ralrolia.saas.kds.message.handler;

import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.pos.component.message.listener.MessageListenerCallback;

public interface AccsMsgHandler extends MessageListenerCallback {

    /**
     * 监听消息的来源(AccsTypeEnum)
     *
     * @return AccsTypeEnum AccsTypeEnum
     */
    AccsTypeEnum getType();

    /**
     * 监听消息的类型（AccsBusiTypeEnum）
     *
     * @return AccsBusiTypeEnum AccsBusiTypeEnum
     */
    AccsBusiTypeEnum getBusiType();

}
