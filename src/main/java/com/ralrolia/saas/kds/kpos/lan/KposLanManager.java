/*
 * Keeps at most one LAN client to a host, subscribes it to two topics and starts the connection,
 * turning received messages into application events. startKposLanSync builds a KposLanSyncClient
 * and registers both listeners before calling connect. disconnect drops the client so that sync
 * can be started again. Messages on the first topic are forwarded whole as kitchen-change events.
 * Messages on the second topic are unwrapped through content and body, and are forwarded only when
 * their bizType matches the check-notice code.
 */
package com.ralrolia.saas.kds.kpos.lan;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class KposLanManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * Null until startKposLanSync runs and again after disconnect; this null state is what the
     * start check relies on.
     */
    private KposLanClient kposLanClient;

    private static final String DEFAULT_TOPIC = "/biz/kds/app/*";
    private static final String KPOS_TOPIC = "/biz/app/*";

    public synchronized void startKposLanSync(String hostIp) {

        // Asserts that no client exists yet, so sync cannot be started twice without a disconnect
        // in between.
        AssertUtil.isNull(kposLanClient, CommonErrorCode.SYSTEM_ERROR, "不能重复打开连接");
        kposLanClient = new KposLanSyncClient(hostIp);
        kposLanClient.subscribe(DEFAULT_TOPIC, new KposSubscribeListener() {
            @Override
            public void onReceiveTopicMsg(String message) {
                // Errors are caught and logged so a malformed message stays inside this listener.
                try {
                    JSONObject data = JsonUtil.parseObject(message);
                    EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, data);
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "KposLanManager onReceiveTopicMsg error");
                }
            }
        });

        kposLanClient.subscribe(KPOS_TOPIC, new KposSubscribeListener() {
            @Override
            public void onReceiveTopicMsg(String message) {
                try {
                    JSONObject data = JsonUtil.parseObject(message);
                    // The payload is nested: the outer content field is JSON text, its body field
                    // is JSON text again, and bizType lives there. A failure at any level lands in
                    // the catch below.
                    JSONObject content= JsonUtil.parseObject(data.getString("content"));
                    JSONObject body = JsonUtil.parseObject(content.getString("body"));
                    String msgType= body.getString("bizType");
                    if(StringUtil.equals(msgType, EventTypeEnum.COMPARABLE_CHECK_NOTICE.getCode())){
                        // Only the outer object's data field is forwarded, as a string, not the
                        // parsed body.
                        EventServiceFactory.create().snd(EventTypeEnum.COMPARABLE_CHECK_NOTICE, data.getString("data"));
                    }
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "KposLanManager onReceiveTopicMsg error");
                }
            }
        });

        // The connection is opened last, after both subscriptions are registered.
        kposLanClient.connect();
    }


    /**
     * Clearing the field, even when no client existed, lets startKposLanSync pass its null check
     * again.
     */
    public void disconnect(){
        if(kposLanClient != null) {
            kposLanClient.disconnect();
        }
        kposLanClient = null;
    }

    /**
     * Reports false when no client has been started.
     */
    public boolean checkConnect() {
        if(kposLanClient != null) {
            return kposLanClient.checkConnect();
        }
        return false;
    }

    public static void main(String[] args) {
        KposLanManager kposLanManager = new KposLanManager();
        kposLanManager.startKposLanSync("127.0.0.1");
    }

}
