/*
 * Connects the message component to the device sync client. connect initialises it and subscribes
 * each registered POS message type, and stop unsubscribes them. Incoming JSON messages are
 * converted and handed to the shared producer. connect and stop are synchronized and guarded by
 * the started flag, so repeated calls do nothing.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.message.convert.MessageConvert;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.JavaSyncClient;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc ACCS 消息客户端
 */
public class AccsMessageClient implements MessageClient, ReceiveMsgListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    /**
     * 是否正在运行
     */
    private volatile boolean started = false;

    @Override
    public void onReceivedMessage(String type, String topic, String message) {
        MessageProducer producer = MessageManager.getInstance().getProducer();
        //Adaptation
        KMessage kMessage = JsonUtil.parseObject(message, KMessage.class);
        Message msg = MessageConvert.convert(kMessage);
        producer.onMessageRecv(msg);
    }

    @Override
    public synchronized void stop() {
        if (!started) {
            return;
        }

        SyncClient syncClient = SyncClient.getInstance();
        // Unsubscribes only POS_MSG types, using the same type code and business code that connect
        // used.
        List<RegisterRecordDTO> list = MessageManager.getInstance().getRegister().getRegisterRecords(MessageSysTypeEnum.POS_MSG);
        if (CollectionUtil.isNotEmpty(list)) {
            for (RegisterRecordDTO record : list) {
                syncClient.unSubscribeMessage(record.getMessageType().getCode(), record.getBusi(), false, this);
            }
        }
        started = false;
    }

    @Override
    public synchronized void connect() {
        // Replay mode is checked before the started flag, so no connection is made in replay mode.
        if (EmulateAssist.isReplayMode()) {
            LoggerAsynUtil.info(LOGGER, "回放模式放弃accs连接");
            return;
        }
        if (started) {
            return;
        }
        AppContext config = AppContextHolder.get();
        //初始化连接
        SyncClient client = SyncClient.getInstance();
        // The mock branch needs both the mock flag and a non-blank mock device IP. Otherwise the
        // client uses the app id and device port alone.
        if (BooleanUtil.isTrue(config.isMock())
                && StringUtil.isNotBlank(config.getMockDeviceIp())) {
            //mock场景
            client.initClient(new JavaSyncClient(config.getMockDeviceIp(), config.getAppId(), config.getDevicePort()));
        } else {
            client.initClient(new JavaSyncClient(config.getAppId(), config.getDevicePort()));
        }

        // The registry is read once here, so types registered after connect are not subscribed
        // until a stop and reconnect.
        List<RegisterRecordDTO> list = MessageManager.getInstance().getRegister().getRegisterRecords(MessageSysTypeEnum.POS_MSG);
        if (CollectionUtil.isNotEmpty(list)) {
            for (RegisterRecordDTO record : list) {
                LoggerAsynUtil.info(LOGGER, "register accs:{0}", record);
                client.subscribeMessage(record.getMessageType().getCode(), record.getBusi(), false, this);
            }
        }

        // If initialisation or a subscription throws, started stays false and a later connect
        // retries from the start.
        started = true;
    }
}
