package com.ralrolia.saas.iot.common.base;

/**
 * IOT结果
 */
public interface IotResult {

    /**
     * 是否成功
     * @return 是否成功
     */
    boolean isSuccess();

    /**
     * 返回码
     * @return 返回码
     */
    String getMsgCode();

    /**
     * 内部系统消息
     * @return 内部系统消息
     */
    String getMsgInfo();
}
