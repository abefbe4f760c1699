/*
 * Maps a parsed push message, or a KMessage, onto the internal Message type. The push overload
 * picks between two body shapes. When the tag is PUSH_MESSAGE and the api type's system type is
 * POS_MSG, the body is KMessage JSON; it goes through the KMessage overload and is then marked as
 * sent by PUSH. Otherwise the body string becomes the content directly, with a fresh trace id, the
 * receive time and the _PUSH source.
 */
package com.ralrolia.saas.pos.component.message.convert;

import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.message.dto.CalmPushHeader;
import com.ralrolia.saas.pos.component.message.dto.CalmPushMessage;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.sync.KMessage;
import com.google.common.collect.Maps;

import java.util.Map;

/***
 * 消息格式转换
 *
 */
public class MessageConvert {

    /**
     * Header tag value that marks the body as KMessage JSON rather than plain content.
     */
    private static final String PUSH_CHANNEL_TAG_MESSAGE_SOURCE = "PUSH_MESSAGE";

    /**
     * Push消息默认来源
     */
    public static final String KRY_SYS_MSG_SOURCE = "_PUSH";

    /**
     * Push消息转换
     * push的body作为消息内容字符串
     * @param pushMessage push消息描述
     * @return 内部消息Message
     */
    public static Message convert(CalmPushMessage pushMessage) {
        CalmPushHeader header = pushMessage.getHeader();
        String tag = header.getTag();
        //消息体内容为KMessage结构时
        if (StringUtil.equals(tag, PUSH_CHANNEL_TAG_MESSAGE_SOURCE) && header.getApiEnum().getMsgSysType().equals(MessageSysTypeEnum.POS_MSG)) {
            KMessage kMessage = JsonUtil.jsonToObject(pushMessage.getBody(), KMessage.class);
            Message message = convert(kMessage);
            // This replaces the send source derived from the KMessage's own messageSource, because
            // the message arrived over push.
            message.setSndSource(MessageSourceEnum.PUSH);
            return message;
        }
        //默认消息体内容为String结构
        Message message = new Message();
        message.setMsgId(pushMessage.getHeader().getMsgId());
        message.setContent(pushMessage.getBody());
        message.setTraceId(PosEagleEye.genTraceId());
        message.setMessageType(header.getApiEnum());
        message.setSource(KRY_SYS_MSG_SOURCE);
        message.setTimestamp(System.currentTimeMillis());
        message.setBusi("");
        message.setSndSource(MessageSourceEnum.PUSH);
        message.setMsgUniqueId(pushMessage.getHeader().getMsgUniqueId());
        message.setNeedAck(pushMessage.getHeader().getNeedAck());
        message.setAckPerLoopNumber(pushMessage.getHeader().getAckPerLoopNumber());
        return message;
    }

    /**
     * KMessage消息转换
     * @param kMessage KMessage消息描述
     * @return 内部消息Message
     */
    public static Message convert(KMessage kMessage) {
        // A source code that getByCode cannot map is replaced by UNKNOWN further down, so
        // sndSource is never left null on this path.
        MessageSourceEnum msgSndSource = MessageSourceEnum.getByCode(kMessage.getMessageSource());
        Message message = new Message();
        message.setMsgId(kMessage.getId());
        message.setContent(kMessage.getContent());
        message.setTimestamp(kMessage.getTimestamp());
        message.setTraceId(kMessage.getTraceId());
        message.setBusi(kMessage.getBusi());
        message.setTraceId(kMessage.getTraceId());
        message.setSource(kMessage.getSource());
        message.setSndSource(ObjectUtil.isNotNull(msgSndSource) ? msgSndSource : MessageSourceEnum.UNKNOWN);
        // Unlike the send source, the message type gets no fallback here; whatever getByCode
        // returns is stored.
        MessageTypeEnum messageType = MessageTypeEnum.getByCode(kMessage.getType());
        message.setMessageType(messageType);
        message.setMsgUniqueId(kMessage.getMsgUniqueId());
        message.setNeedAck(kMessage.getNeedAck());
        message.setAckPerLoopNumber(kMessage.getAckPerLoopNumber());
        message.setExtra(convertExtra(kMessage.getExtra()));

        return message;
    }


    /**
     * 额外的可扩展字段
     * @param extra 扩展字段
     * @return 新的副本 非空
     */
    private static Map<String, Object> convertExtra(Map<String, Object> extra) {
        // Returns a fresh mutable HashMap either way: empty when CollectionUtil reports the input
        // empty, otherwise a shallow copy. Keys added later do not touch the KMessage's map, but
        // the value objects are shared.
        if (CollectionUtil.isEmpty(extra)) {
            return Maps.newHashMap();
        }
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(16);
        map.putAll(extra);
        return map;
    }

}
