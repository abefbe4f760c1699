package com.ralrolia.saas.pos.sync;

/**
 * @description: 长连接客户端抽象
 */
public interface ISyncClient extends IMsgSubscriber {

    /**
     * 长连接初始化
     */
    void bindServer();

    /**
     * 长连接取消初始化
     */
    void unBindServer();

    /**
     * 发送消息
     */
    void sendMessage(KMessage kMessage, SendMsgListener sendMsgListener);

    /**
     * 获取长连接是否连接成功
     * @return 是否连接成功 - 【true】 连接成功 【false】 连接失败
     */
    Boolean isConnected();

    /**
     * 长连接联接
     */
    void registerConnectionListener(ConnectionListener connectionListener);

    /**
     * 注销 长连接联接
     */
    void unRegisterConnectionListener(ConnectionListener connectionListener);

    /**
     *  直接通过长连接消息实时推送消息（触发长连接消息实时消费）
     *  用于处理推送类型的消息，t被推送过来的长连接消息内容
     * @param rawData MessageBody 为序列化后的 字符串
     */
    void onHandlerMessage(String rawData);


}
