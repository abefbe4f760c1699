/*
 * Subscription side of the resolver: binds a listener to a business type and lists the registered
 * subscription records for a given MessageSysTypeEnum.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

import java.util.List;

public interface MessageRegister {

    /**
     * 注册监听
     */
    void registerListener(MessageBusi busi, EventBusListener<Message> listener);

    /**
     * 获取注册有效的订阅消息
     *
     * @param sysTypeEnum 数据类型
     */
    List<RegisterRecordDTO> getRegisterRecords(MessageSysTypeEnum sysTypeEnum);

}
