package com.ralrolia.saas.pos.sync;

/**
 * @description:消息订阅接口
 */
public interface IMsgSubscriber {

    /**
     * 注册 receiveMsgListener 接收此类型的消息
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param receiveMsgListener  消息接收回调
     */
    void subscribeMessage(String storeCode, String busiType, ReceiveMsgListener receiveMsgListener);

    /**
     * 取消注册 receiveMsgListener
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param receiveMsgListener  消息接收回调
     */
    void unSubscribeMessage(String storeCode, String busiType, ReceiveMsgListener receiveMsgListener);

    /**
     *  注册 receiveMsgListener 接收此类型的消息
     *  消费方做消息幂等 保证消费多次，结果一致【如果为true】
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param idempotentFlag 消息幂等标识
     * @param receiveMsgListener 消息接收回调
     */
    void subscribeMessage(String storeCode, String busiType, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener);

    /**
     *  取消注册 receiveMsgListener
     *  消费方做消息幂等 保证消费多次，结果一致【如果为true】
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param idempotentFlag 消息幂等标识
     * @param receiveMsgListener 消息接收回调
     */
    void unSubscribeMessage(String storeCode, String busiType, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener);


    /**
     *  注册 receiveMsgListener 接收此类型的消息
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param source 订阅 消息来源
     * @param receiveMsgListener 消息接收回调
     */
    void subscribeMessage(String storeCode, String busiType, String source, ReceiveMsgListener receiveMsgListener);

    /**
     *  取消注册 receiveMsgListener
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param source 订阅 消息来源
     * @param receiveMsgListener 消息接收回调
     */
    void unSubscribeMessage(String storeCode, String busiType, String source, ReceiveMsgListener receiveMsgListener);


    /**
     *  注册 receiveMsgListener 接收此类型的消息
     *  消费方做消息幂等 保证消费多次，结果一致【如果为true】
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param source 订阅 消息来源
     * @param idempotentFlag 消息幂等标识
     * @param receiveMsgListener 消息接收回调
     */
    void subscribeMessage(String storeCode, String busiType, String source, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener);

    /**
     *  取消注册 receiveMsgListener
     *  消费方做消息幂等 保证消费多次，结果一致【如果为true】
     * @param storeCode 门店编码
     * @param busiType 订阅 消息类型
     * @param source 订阅 消息来源
     * @param idempotentFlag 消息幂等标识
     * @param receiveMsgListener 消息接收回调
     */
    void unSubscribeMessage(String storeCode, String busiType, String source, boolean idempotentFlag, ReceiveMsgListener receiveMsgListener);


}
