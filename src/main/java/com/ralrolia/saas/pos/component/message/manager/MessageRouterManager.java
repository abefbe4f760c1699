/*
 * Storage contract a router forwards to. It covers lookup, saving with an ACK status, status
 * updates, deletion by message id and listing messages whose ACK report has not succeeded.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

public interface MessageRouterManager {

    /**
     * 消息查询
     */

    Message query(Message message);

    /**
     * 消息持久化
     */
    boolean save(MessageAckStatusEnum ackStatus, Message message);

    /**
     * 消息状态更新
     */
    boolean update(MessageAckStatusEnum ackStatus, Message message);

    /**
     * 根据消息标识删除消息
     */
    boolean delete(String msgId);

    /**
     * 查询未上发成功的消息列表
     */
    List<Message> queryUnAckMessage();
}
