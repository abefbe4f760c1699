/*
 * Relays a bus message to the KDS client devices it names, over their open server channels.
 * onMessage checks the payload and its device list, then for each device id looks up the channel,
 * wraps a per-device copy of the message as a server push and sends it. Devices without a channel
 * are skipped with a warning.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.dto.message.KdsClientMessageDTO;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.google.common.base.Optional;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PushClientListener implements EventBusListener<MessageDTO> {

    protected static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * 初始化方法
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // 初始化事件监听
        EventServiceFactory.create().registerListener(EventTypeEnum.PUSH_KDS_CLIENT, this);
    }

    /**
     * 向在线的KDS客户端推送消息
     */
    @Override
    public void onMessage(EventMessage<MessageDTO> event) {
        // A null payload or an empty device list is logged as an error, and nothing is sent.
        MessageDTO messageDTO = event.getData();
        // 校验
        if (ObjectUtil.isNull(messageDTO)) {
            LoggerUtil.error(LOGGER, "messageDTO is null");
            return;
        }
        List<String> deviceIdList = messageDTO.getDeviceIdList();
        if (ObjectUtil.isEmpty(deviceIdList)) {
            LoggerUtil.error(LOGGER, "deviceId is null");
            return;
        }
        // Each device is handled on its own: an offline device, or an error while pushing to one,
        // is logged and the loop moves on to the next.
        for (String deviceId : deviceIdList) {
            try {
                Optional<WrappedChannel> channel = ServerContextHolder.instance().getChannelByDeviceId(deviceId);
                if (channel.isPresent()) {
                    // 构造消息
                    String content = JsonUtil.toJSONString(buildKdsClientMessageDTO(deviceId, messageDTO));
                    Message message = MessageFactory.buildMessage(MessageTypeEnum.MESSAGE_SERVER_PUSH, content);
                    channel.get().pushMessage(message);
                } else {
                    LoggerUtil.warn(LOGGER,"pushMessage device not online deviceId:{0}", deviceId);
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, LOGGER,"pushMessage error deviceId:{0}", deviceId);
            }
        }
    }

    /**
     * Copies the message id, business type and data from the shared message and adds the target
     * device id and the current time in milliseconds, so each device's copy carries its own
     * timestamp.
     */
    private KdsClientMessageDTO buildKdsClientMessageDTO(String deviceId, MessageDTO messageDTO) {
        KdsClientMessageDTO kdsClientMessageDTO = new KdsClientMessageDTO();
        kdsClientMessageDTO.setDeviceId(deviceId);
        kdsClientMessageDTO.setMsgId(messageDTO.getMsgId());
        kdsClientMessageDTO.setBizType(messageDTO.getBizType());
        kdsClientMessageDTO.setData(messageDTO.getData());
        kdsClientMessageDTO.setTs(System.currentTimeMillis());
        return kdsClientMessageDTO;
    }
}
