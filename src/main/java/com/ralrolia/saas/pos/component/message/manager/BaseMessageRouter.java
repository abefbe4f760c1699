/*
 * Template for the acknowledgement steps around reporting a received message. Subclasses supply
 * validation, lookup, saving and status update, and the two public methods call them in a fixed
 * order. executeBeforeAck is called before the ACK report, and executeAfterAck after it. Both
 * methods are synchronized on the router instance, so a lookup followed by a save cannot
 * interleave with another thread using the same router.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMessageRouter<T extends Message> {

    protected static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    /**
     * 消息消费前-基础校验
     */
    protected abstract void before(T message);

    /**
     * 消息查询
     */

    protected abstract T query(T message);

    /**
     * 消息持久化
     */
    protected abstract boolean save(MessageAckStatusEnum ackStatus, T message);

    /**
     * 消息状态更新
     */
    protected abstract boolean update(MessageAckStatusEnum ackStatus, T message);

    /**
     * 查询未上发成功的消息列表
     */
    protected abstract List<T> queryUnAckMessage();


    /**
     * 前置处理：ACK上报前执行
     * 本地未持久化时，持久化消息内容
     */
    public synchronized void executeBeforeAck(T message) {
        try {
            // 基础校验
            before(message);

            // 查询本地库
            T msgRst = query(message);

            // 不为空，说明已持久化，直接跳过
            if (ObjectUtil.isNull(msgRst)) {
                // A message that is not yet stored is saved with the init status, and one that is
                // already found is left untouched. This means a repeated delivery is stored only
                // once.
                save(MessageAckStatusEnum.MESSAGE_REPORT_INIT, message);
            }
        } catch (Exception e) {
            // Every exception is only logged, including a failed check in before. The caller
            // therefore continues its ACK flow whether or not saving worked.
            LoggerAsynUtil.error(e, LOGGER, "ack上报前执行异常,消息唯一id：{0}", message.getMsgUniqueId());
        }
    }

    /**
     * 后置处理：ACK上报后执行
     * 本地已持久化时，更新消息状态为上报成功
     */
    public synchronized void executeAfterAck(T message) {
        try {
            // 查询本地库
            T msgRst = query(message);

            // 不为空，更新ack状态
            if (ObjectUtil.isNotNull(msgRst)) {
                // Only a message that is already stored is moved to the report-success status. If
                // the before step never saved it, nothing is updated.
                update(MessageAckStatusEnum.MESSAGE_REPORT_SUCCESS, message);
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "ack上报后执行异常,消息唯一id：{0}", message.getMsgUniqueId());
        }
    }
}
