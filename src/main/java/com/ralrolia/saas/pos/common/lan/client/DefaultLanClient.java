/*
 * Adapts a TCPClient to LanClient: the constructor copies the caller's ConnectConfig into a fresh
 * one with type 2 and builds the client with a callback that forwards connect and disconnect
 * events to an optional ConnectionListener and logs them to Sunfire. The LanClient methods
 * delegate straight to the TCPClient. On subscribe this object passes itself as the
 * SubscribeListener, so topic messages come back through onReceiveTopicMsg and on to the
 * MessageListener.
 */
package com.ralrolia.saas.pos.common.lan.client;

import com.ralrolia.saas.pos.common.lan.client.listener.ConnectionListener;
import com.ralrolia.saas.pos.common.lan.client.listener.MessageListener;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultLanClient implements LanClient, SubscribeListener {
    private final static Logger LOGGER = LoggerFactory.getLogger(DefaultLanClient.class);

    private final TCPClient tcpClient;

    private final MessageListener messageListener;

    public DefaultLanClient(MessageListener messageListener, ConnectConfig config, ConnectionListener connectionListener) {
        this.messageListener = messageListener;
        // Copies device id, heartbeat interval, name and reconnect strategy from the caller's
        // config; type is set to 2 whatever the input holds.
        ConnectConfig.ConnectConfigBuilder configBuilder = new ConnectConfig
                .ConnectConfigBuilder().withDeviceId(config.getDeviceId())
                .withHeartbeatInterval(config.getHeartbeatIntervalMillis())
                .withName(config.getName())
                .withReconnectStrategy(config.getReconnectStrategy())
                .withType(2);

        // Addresses are added one by one; a null or empty list adds none.
        if (CollectionUtil.isNotEmpty(config.getAddressList())) {
            for (TCPAddress tcpAddress : config.getAddressList()) {
                configBuilder.withAddress(tcpAddress);
            }

        }

        tcpClient = new TCPClient(new ClientCallback() {
            @Override
            public void onReceivedMsg(String message) {

            }

            @Override
            public void onConnectionLost(Exception cause) {
                // With no ConnectionListener the event is dropped, Sunfire log included, since the
                // log is written only after the listener returns.
                if (null != connectionListener) {
                    try {
                        connectionListener.onDisConnected(cause);
                        SunfireLoggerUtil.info(buildSunfireLog(false), "lan 断开连接！");
                    } catch (Exception e) {
                        // Any exception from the listener or the log is caught and logged here, so
                        // it never propagates back into the TCPClient.
                        LoggerAsynUtil.error(LOGGER, "error occured when invoke callback", e);
                    }
                }
            }

            @Override
            public void onConnected() {
                if (null != connectionListener) {
                    try {
                        connectionListener.onConnected();
                        SunfireLoggerUtil.info(buildSunfireLog(true), "lan 连接上设备!");
                    } catch (Exception e) {
                        LoggerAsynUtil.error(LOGGER, "error occured when invoke callback", e);
                    }
                }
            }
        }, configBuilder.build());
    }

    @Override
    public void connect(ActionListener actionListener) {
        tcpClient.connect(actionListener);
    }

    @Override
    public void disConnect(ActionListener actionListener) {
        tcpClient.disConnect(actionListener);
    }

    @Override
    public void subscribe(String[] topics, ActionListener actionListener) {
        tcpClient.subscribe(actionListener, this, topics);
    }

    @Override
    public void unsubscribe(String[] topics, ActionListener actionListener) {
        tcpClient.unsubscribe(actionListener, topics);
    }

    @Override
    public void onReceiveTopicMsg(String topic, String message) {
        // Every topic message goes to the MessageListener unchecked, so it must be non-null before
        // subscribing.
        messageListener.onTopicDataRecv(topic, message);
    }


    /**
     * Connection-monitor record: action LAN_MONITOR, rt is the current time formatted by DateUtil,
     * and status is Y on connect, N on disconnect.
     */
    private SunfireLog buildSunfireLog(boolean connectFlag) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LAN_MONITOR.getCode());
        sunfireLog.setRt(DateUtil.format(new Date()));
        sunfireLog.setStatus(connectFlag ? "Y" : "N");
        return sunfireLog;
    }
}
