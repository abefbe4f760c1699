package com.ralrolia.saas.pos.message.push.client;

import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;

/**
 * @Description pos天机Client交互接口
 */
public interface IPushClient {
    //pos守宫客户端初始化
    void initClient(PushConfig pushConfig, PacketReceiveListener packetReceiveListener);
    //连接pos守宫服务器
    void connect();
    //客户端断开连接
    void close();
    //立刻重连
    void reconnectNow();

    //重连
    void reconnect();
    //ping
    void ping();

    /**
     *
     *  @param isMain 是否主host
     */
    void switchHost(boolean isMain);

    /**
     * 当前的连接
     * @return true or false
     */
    boolean isConnected();
    //返回当前的Host
    String getCurrentHost();
    //注册Push连接状态监听
    void registerConnectionListener(PushConnectionListener connectionListener);
}
