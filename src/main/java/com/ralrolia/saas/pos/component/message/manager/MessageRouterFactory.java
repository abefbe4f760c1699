/*
 * Lazily creates one shared MessageRouterContext, guarded by a double-checked lock.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public class MessageRouterFactory {

    private static MessageRouterContext MESSAGE_ROUTER_CONTEXT;

    private MessageRouterFactory() {
    }


    public static MessageRouterContext getInstance() {
        if (ObjectUtil.isNull(MESSAGE_ROUTER_CONTEXT)) {
            synchronized (MessageRouterFactory.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (ObjectUtil.isNull(MESSAGE_ROUTER_CONTEXT)) {
                    MESSAGE_ROUTER_CONTEXT = new MessageRouterContext();
                }
            }
        }
        return MESSAGE_ROUTER_CONTEXT;
    }
}
