/*
 * Connects the POS to the push service and feeds what it receives into the internal message
 * pipeline. connect and stop are synchronized and share the volatile started flag, so the
 * PushClient singleton is configured and connected once per start and closed only while started.
 * In replay mode connect does nothing. The client registers itself as both connection listener and
 * packet listener. Each received packet goes through toCalmPushMessage, then checkValidPush, then
 * MessageConvert.convert, and finally to the MessageManager producer; init packets, ping packets
 * and headers with no resolvable api type are dropped.
 */
package com.ralrolia.saas.pos.component.message;

import com.alibaba.fastjson.parser.Feature;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.message.convert.MessageConvert;
import com.ralrolia.saas.pos.component.message.dto.CalmPushHeader;
import com.ralrolia.saas.pos.component.message.dto.CalmPushMessage;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.EnvironmentType;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * pos消息推送实现
 */
public class PushMessageClient implements PushConnectionListener, MessageClient, PacketReceiveListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");
    private volatile boolean started = false;
    /**
     * buss values of control packets; checkValidPush drops them instead of forwarding them as
     * business messages.
     */
    private static final String BUSS_INIT = "appClientInit";
    private static final String BUSS_PING = "ping";

    /**
     * push请求服务
     */
    private void startPushClient() {
        // These builder steps run outside the try block, so an exception from the app context
        // propagates to connect before started is set, and a later connect tries again.
        PushConfig.PushConfigBuilder configBuilder = new PushConfig.PushConfigBuilder();
        configBuilder.setShopId(Long.valueOf(AppContextHolder.get().getKryShopId()));
        configBuilder.setDeviceId(AppContextHolder.get().getDeviceId());
        configBuilder.setEnvironmentType(getEnvironmentType());
        try {
            //初始化和注册连接监听器
            PushClient.getInstance().registerConnectionListener(this);
            PushClient.getInstance().initClient(configBuilder.build(), this);
            PushClient.getInstance().connect();
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "pushClient初始化异常");
        }
    }

    /**
     * push关闭
     */
    private void stopPushClient() {
        PushClient.getInstance().close();
        LoggerAsynUtil.info(LOGGER, "close push client");
    }

    @Override
    public synchronized void stop() {
        // Only a started client is closed, so repeated stop calls, or stop without connect, do
        // nothing.
        if (started) {
            stopPushClient();
            started = false;
        }
    }

    @Override
    public synchronized void connect() {
        // The replay check comes before the started check, so in replay mode started stays false
        // and a later stop has nothing to close.
        if (EmulateAssist.isReplayMode()) {
            LoggerAsynUtil.info(LOGGER, "当前回放模式，放弃PUSH连接");
            return;
        }
        if (!started) {
            startPushClient();
            // started is set even when startPushClient logged an exception inside its try block,
            // so further connect calls will not retry until stop resets the flag.
            started = true;
        }
    }

    @Override
    public void onConnected() {
        LoggerAsynUtil.info(LOGGER, "calmPush connected");
    }

    @Override
    public void onDisconnected() {
        LoggerAsynUtil.info(LOGGER, "calmPush disconnected");
    }

    @Override
    public void onReceivedPacket(PushPacket packet) {
        // Push事件反序列化
        CalmPushMessage pushMessage = toCalmPushMessage(packet);
        // A null packet, or a header rejected by checkValidPush, ends handling here and no Message
        // is produced.
        if (pushMessage == null || !checkValidPush(pushMessage.getHeader())) {
            return;
        }
        // 实体转换
        Message message = MessageConvert.convert(pushMessage);
        MessageManager.getInstance().getProducer().onMessageRecv(message);
    }

    private static CalmPushMessage toCalmPushMessage(PushPacket packet) {
        if (null == packet) {
            return null;
        }
        // The header map is turned into JSON and then bound to CalmPushHeader, with fastjson
        // special-key detection turned off so keys are read as plain fields.
        String headerStr = JsonUtil.toJSONString(packet.getHeaders());
        CalmPushHeader header = JsonUtil.parseObject(headerStr, CalmPushHeader.class, Feature.DisableSpecialKeyDetect);
        // apiEnum is resolved here from the api code; if no type matches, checkValidPush later
        // rejects the packet.
        header.setApiEnum(MessageTypeEnum.getByCode(header.getApi()));

        // A null or zero-length body becomes "" rather than null; bytes are decoded as UTF-8.
        String body = null != packet.getBody() && packet.getBody().length > 0 ?
                new String(packet.getBody(), StandardCharsets.UTF_8) : "";

        CalmPushMessage message = new CalmPushMessage();
        message.setHeader(header);
        message.setBody(body);
        return message;
    }

    private static boolean checkValidPush(CalmPushHeader header) {
        // A null header or an unresolved apiEnum rejects the packet; this check also guarantees
        // that MessageConvert can call getApiEnum without a null.
        if (ObjectUtil.isNull(header) || ObjectUtil.isNull(header.getApiEnum())) {
            return false;
        }

        String buss = header.getBuss();
        if (StringUtil.isEmpty(buss)) {
            return false;
        }
        // The comparison is exact and case-sensitive: buss "ping" is dropped and logged at debug
        // level, while "Ping" passes as a business message.
        if (buss.equals(BUSS_INIT) || buss.equals(BUSS_PING)) {
            //初始化或心跳包，不作为业务消息处理
            LoggerAsynUtil.debug(LOGGER, "init or ping packet received, bus={0}", buss);
            return false;
        }
        return true;
    }

    private static EnvironmentType getEnvironmentType() {
        String env = AppContextHolder.get().getEnvStr();
        // The env string is matched exactly: "CI" or "DEV" gives DEV, "PRE" or "PROD" gives
        // RELEASE, and any other value, including "prod" in lower case, falls to GLD.
        switch (env) {
            case "CI":
            case "DEV":
                return EnvironmentType.DEV;
            case "PRE":
            case "PROD":
                return EnvironmentType.RELEASE;
            default:
                return EnvironmentType.GLD;
        }
    }
}
