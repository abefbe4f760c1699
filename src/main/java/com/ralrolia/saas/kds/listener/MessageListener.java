/*
 * A lazily created singleton runs two operations through the inherited execute template, each
 * supplied as a callback. One reads the message registration records for the POS message system
 * from the MessageManager register. The other validates an inbound notify request, converts it
 * into a Message and hands it to the manager's producer. Each before step first tags the current
 * trace context as NORMAL or MESSAGE, or installs a new one of that type. The exception and after
 * callbacks do nothing.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.common.template.ClientCallBack;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.listener.request.MessageNotifyRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.message.MessageManager;
import com.ralrolia.saas.pos.component.message.MessageProducer;
import com.ralrolia.saas.pos.component.message.MessageRegister;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

public class MessageListener extends KdsBizServiceTemplate {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile MessageListener I = null;

    /**
     * Private so instances come only from getInstance.
     */
    private MessageListener() {

    }

    public CommonBizResult<List<RegisterRecordDTO>> queryAccsRegister() {
        return execute(new BaseRequest(), KdsBizType.KDS_MESSAGE, KdsBizAction.QUERY_MESSAGE_REGISTER, new ClientCallBack<List<RegisterRecordDTO>>() {
            @Override
            public void before() {
                // Reuses the caller's trace context and changes only its type; a new context is
                // set only when none exists.
                TraceContext ctx = PosEagleEye.getTraceContext();
                if (ObjectUtil.isNotNull(ctx)) {
                    ctx.setTraceType(TraceTypeEnum.NORMAL.getCode());
                } else {
                    PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL);
                }
            }

            @Override
            public List<RegisterRecordDTO> execute() {
                MessageRegister register = MessageManager.getInstance().getRegister();
                List<RegisterRecordDTO> registerRecords = register.getRegisterRecords(MessageSysTypeEnum.POS_MSG);
                return registerRecords;
            }

            @Override
            public void onException(Throwable e, CommonBizResult<List<RegisterRecordDTO>> result) {

            }

            @Override
            public void after(CommonBizResult<List<RegisterRecordDTO>> result) {

            }
        });
    }

    public CommonBizResult<Boolean> notify(final MessageNotifyRequest request) {
        return execute(request, KdsBizType.KDS_MESSAGE, KdsBizAction.MESSAGE_NOTIFY, new ClientCallBack<Boolean>() {
            @Override
            public void before() {
                TraceContext ctx = PosEagleEye.getTraceContext();
                if (ObjectUtil.isNotNull(ctx)) {
                    ctx.setTraceType(TraceTypeEnum.MESSAGE.getCode());
                } else {
                    PosEagleEye.setTraceContext(TraceTypeEnum.MESSAGE);
                }

                // Checks that the message id is present and that sndSource maps to a known source
                // before execute converts the request.
                AssertUtil.isNotNull(request.getId(), "消息ID不能为空");
                MessageSourceEnum sndSource = MessageSourceEnum.getByCode(request.getSndSource());
                AssertUtil.isNotNull(sndSource, "sndSource不能为空");
            }

            @Override
            public Boolean execute() {
                // The conversion resolves the source code again rather than reusing the value
                // checked in before.
                Message message = MessageListener.convert(request);
                MessageProducer producer = MessageManager.getInstance().getProducer();
                // Returns true once the message is handed to the producer; the producer's handling
                // gives no result here.
                producer.onMessageRecv(message);
                return true;
            }

            @Override
            public void onException(Throwable e, CommonBizResult<Boolean> result) {

            }

            @Override
            public void after(CommonBizResult<Boolean> result) {

            }
        });
    }

    private static Message convert(MessageNotifyRequest request) {
        MessageTypeEnum messageType = MessageTypeEnum.getByCode(request.getType());
        Message message = new Message();
        message.setBusi(request.getBusi());
        message.setMessageType(messageType);
        message.setTimestamp(request.getTimestamp());
        message.setSource(request.getSource());
        message.setTraceId(request.getTraceId());
        message.setMsgId(request.getId());
        message.setContent(request.getContent());
        message.setSndSource(MessageSourceEnum.getByCode(request.getSndSource()));
        return message;
    }

    public static MessageListener getInstance() {
        // The second null check under the class lock keeps two first callers from each creating an
        // instance.
        if (null == I) {
            synchronized (MessageListener.class) {
                if (null == I) {
                    I = new MessageListener();
                }
            }
        }
        return I;
    }
}
