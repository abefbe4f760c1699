/*
 * Connects the ACCS push channel as a lifecycle module. On load it wraps every AccsMsgHandler bean
 * in a cached adapter, registers that adapter with the shared message register and then connects
 * the client. Shutdown stops the client, and reload runs shutdown and then load. The client,
 * register and context are fetched once in init, which must run before any lifecycle call, or
 * those fields are still null. Raw message strings given to recvAccsMessage skip the handlers and
 * go straight to the sync client.
 */
package com.ralrolia.saas.kds.message;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.message.adapter.AccsHandlerAdapter;
import com.ralrolia.saas.kds.message.adapter.AccsHandlerAdapterFactory;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.pos.common.boot.RandomActuateRateCalculater;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.message.AccsClientManager;
import com.ralrolia.saas.pos.component.message.MessageClient;
import com.ralrolia.saas.pos.component.message.MessageManager;
import com.ralrolia.saas.pos.component.message.MessageRegister;
import com.ralrolia.saas.pos.sync.SyncClient;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * ACCS消息消费者
 * 接收ACCS推送的消息并处理
 */
@Component
public class AccsMessageConsumer extends AbstractLifecycleActuator {

    public static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");
    public static final Logger START_LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * ACCS客户端
     */
    private MessageClient messageClient;
    /**
     * ACCS监听注册管理器
     */
    public MessageRegister messageRegister;

    private LocalServerSpringContext context;

    @PostConstruct
    public void init() {
        this.messageClient = AccsClientManager.getAccsConnectClient();
        this.messageRegister = MessageManager.getInstance().getRegister();
        this.context = LocalServerSpringHolder.get();
    }

    @Override
    protected void doLoad() {
        try {
            registerAccsListener();
            // Registration comes first, so the client connects only after every handler adapter is
            // in the register; if registration throws, connect is never attempted.
            this.messageClient.connect();
        } catch (Throwable e) {
            //启动失败
            LoggerUtil.error(e, START_LOGGER, "ACCS模块初始化失败", e.getMessage());
            // Any Throwable, errors included, is logged and rethrown as an ActuatorException with
            // the boot error code, so the caller sees one exception type whatever failed.
            throw new ActuatorException(BootErrorCode.ACTUATEINFO_ACCS_SYNCED_ERROR, "ACCS模块初始化失败:" + e.getMessage());
        }
    }

    @Override
    protected void doReLoad() {
        // Stops the client before loading again; loading registers the same cached adapter again
        // for each handler, because the factory keeps one adapter per handler.
        doShutDown();
        doLoad();
    }

    @Override
    protected void doShutDown() {
        this.messageClient.stop();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.ACCS_CHANNEL;
    }

    /**
     * 消息处理
     *
     * @param msg ACCS消息体
     */
    public boolean recvAccsMessage(String msg) {
        // Blank input counts as handled and returns true; only an exception from the sync client
        // yields false, after its message is logged asynchronously.
        if (StringUtil.isBlank(msg)) {
            return true;
        }
        try {
            // 交给同步组件处理
            SyncClient.getInstance().onHandlerMessage(msg);
            return true;
        } catch (Throwable t) {
            LoggerAsynUtil.error(LOGGER, "err when transfer accs msg:{0}", t.getMessage());
        }

        return false;
    }

    /**
     * 遍历所有实现消息监听的类进行注册
     */
    private void registerAccsListener() {
        final List<AccsMsgHandler> handlers = context.getBeansOfType(AccsMsgHandler.class);
        if (CollectionUtil.isNotEmpty(handlers)) {
            for (final AccsMsgHandler handler : handlers) {
                final AccsHandlerAdapter handlerAdapter = AccsHandlerAdapterFactory.getHandlerAdapter(handler);
                // The adapter is passed twice because it serves both as the event listener and as
                // the business descriptor that supplies type, source and code.
                this.messageRegister.registerListener(handlerAdapter, handlerAdapter);
            }
        }
    }

    @Override
    public int getInitRate() {
        return RandomActuateRateCalculater.getRandomRate();
    }
}
