/*
 * Contract for a LAN link to a host: connect, disconnect, report connection state and register
 * per-topic message listeners.
 */
package com.ralrolia.saas.kds.kpos.lan;

public interface KposLanClient {

    public void connect();

    public void disconnect();

    /**
     * 检查是否连接
     */
    public boolean checkConnect();
    /**
     * 订阅消息
     * @param topic
     */
    public void subscribe(String topic, KposSubscribeListener listener);

}
