/*
 * Shared base for message resolvers. It records which business message types are registered and
 * runs each received message through validation, trace setup, reporting and the subclass's
 * business handling. Registration stores the type under a composite key and then hands the
 * listener to the subclass. Lookups rebuild the same key from an incoming message. Subclasses
 * supply listener registration, dispatch and business processing.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageBusiEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.sunfire.MessageSunfireUtil;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc 提供统一的消息解析
 */
public abstract class AbstractMessageResolver implements MessageResolver {

    protected static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    /**
     * Joins the source, business code and system type code in registry keys.
     */
    private static final String SEPARATOR = "#";

    /**
     * Holds one entry per key, so registering a second type with the same key replaces the first.
     */
    private final Map<String, MessageBusi> registerMap = new ConcurrentHashMap<>();

    protected final EventService eventService = EventServiceFactory.create();

    /**
     * Runs a single worker with a 500-slot queue. When the queue is full, the oldest waiting task
     * is dropped to admit the new one.
     */
    protected final EagleEyeThreadPoolExecutor executor = new EagleEyeThreadPoolExecutor(1, 1,
            1L, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(500),
            new ThreadFactoryBuilder().setNameFormat("accs-ack-thread-%d").build(), new ThreadPoolExecutor.DiscardOldestPolicy());


    protected abstract void doRegisterListener(MessageBusi message, EventBusListener<Message> listener);

    /**
     * @desc 分发
     * @param message 消息
     */
    protected abstract void dispatcher(Message message);

    /**
     * @desc 处理业务事件
     * @param message 消息
     */
    protected abstract void doBusiness(Message message);

    /**
     * Returns null when no type was registered under the message's key. A KRY message matches by
     * system type code alone, whatever its source and business.
     */
    protected MessageBusi getResistedBusi(Message message) {
        String key = genMessageTypeKey(message.getSource(), message.getBusi(), message.getMessageType().getMsgSysType());
        return registerMap.get(key);
    }

    /**
     * 是否需要返回响应
     */
    protected boolean needAck(Message message) {
        return ObjectUtil.isNotNull(message) && BooleanUtil.isTrue(message.getNeedAck());
    }

    /**
     * 是否支持reply上报
     */
    protected boolean supportChannelReport(Message message) {
        return StringUtil.equals(MessageBusiEnum.CHANNEL_LINK_CHECK.getSource(), message.getSource())
                && StringUtil.equals(MessageBusiEnum.CHANNEL_LINK_CHECK.getCode(), message.getBusi());
    }

    /**
     * A null message fails before the trace is set. Later failures and the replay-mode return
     * still clear the trace in the finally block.
     */
    @Override
    public void onMessageRecv(Message message) throws CommonBizException {
        AssertUtil.notNull(message, "message不能为空");
        //初始化调用链
        PosEagleEye.setTraceContext(TraceTypeEnum.MESSAGE);
        LoggerAsynUtil.info(LOGGER, "recv msg:{0}", message.getMsgUniqueId());
        LoggerAsynUtil.debug(LOGGER, "recv msg:{0}", message);
        try {
            //校验
            AssertUtil.notNull(message.getMsgId(), "消息ID不能为空");
            AssertUtil.notNull(message.getMessageType(), "messageType不能为空");

            // In replay mode a valid message is neither reported nor processed.
            if (EmulateAssist.isReplayMode()) {
                return;
            }

            // Reporting happens before business handling, so a message is reported even if
            // doBusiness throws.
            MessageSunfireUtil.addSunfire(message);

            //业务处理或者分发
            doBusiness(message);
        } finally {
            //清理调用链
            PosEagleEye.clearTraceContext();
        }
    }

    /**
     * A null sysType returns every registered type; otherwise only types of that system are kept.
     */
    @Override
    public List<RegisterRecordDTO> getRegisterRecords(MessageSysTypeEnum sysType) {
        Collection<MessageBusi> list = registerMap.values();
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<RegisterRecordDTO> rets = ListUtil.list(true);
        for (MessageBusi busi : list) {
            if (ObjectUtil.isNotNull(sysType) && ObjectUtil.notEqual(sysType, busi.getType().getMsgSysType())) {
                continue;
            }
            RegisterRecordDTO recordDTO = new RegisterRecordDTO();
            recordDTO.setMessageType(busi.getType());
            recordDTO.setBusi(busi.getCode());
            recordDTO.setSource(busi.getSource());
            rets.add(recordDTO);
        }
        return rets;
    }

    @Override
    public void registerListener(MessageBusi busi, EventBusListener<Message> listener) {
        // The type is recorded before the subclass registers the listener, so it is listed even if
        // doRegisterListener throws.
        String key = genMessageTypeKey(busi.getSource(), busi.getCode(), busi.getType().getMsgSysType());
        registerMap.put(key, busi);
        doRegisterListener(busi, listener);
    }

    /**
     * For example, source A, code B and system code C give A#B#C, and any null part becomes empty.
     * For KRY, every type gives _PUSH##<KRY code>, so all KRY registrations share one registry
     * entry and the last one registered wins.
     */
    private static String genMessageTypeKey(String source, String busi, MessageSysTypeEnum msgSysType) {
        String realBusi = busi;
        String realSource = source;
        if (ObjectUtil.equals(msgSysType, MessageSysTypeEnum.KRY)) {
            //kry协议 只取原始消息类型
            realBusi = "";
            realSource = "_PUSH";
        }
        return StringUtil.defaultString(realSource, "") + SEPARATOR + StringUtil.defaultString(realBusi, "")
                + SEPARATOR + StringUtil.defaultString(msgSysType.getCode(), "");
    }
}
