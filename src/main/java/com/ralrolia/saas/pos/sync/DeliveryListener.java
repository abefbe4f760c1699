/*
 * Delivery callback: success carries business type and message, failure carries code and message.
 */
package com.ralrolia.saas.pos.sync;

/**
 * MQTT 消息
 */
public interface DeliveryListener {

    void onSuccess(String busiType, String msg);

    void onFailure(int code, String msg);

}
