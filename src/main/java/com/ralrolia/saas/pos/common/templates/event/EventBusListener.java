/*
 * Callback that receives an EventMsg whose payload is of type T.
 */
package com.ralrolia.saas.pos.common.templates.event;

public interface EventBusListener<T> {

    /**
     * 消息回调入口
     *
     * @param msg
     */
    void onMessage(EventMsg<T> msg);
}
