package com.ralrolia.saas.pos.common.emulate.enums;

/**
 * 仿真录制的事件类型
 */
public enum RecordTypeEnum {
    /**
     * 业务请求
     */
    BIZ_REQUEST,
    /**
     * 设备管理调用
     */
    DEVICE_MNG,
    /**
     * http代理调用
     */
    HTTP_PROXY,
    /**
     * brinerex网关调用
     */
    BRINEREX_PROXY,
    /**
     * sql执行
     */
    SQL_EXECUTE,
    /**
     * 对象生成
     */
    OBJECT_GEN
}
