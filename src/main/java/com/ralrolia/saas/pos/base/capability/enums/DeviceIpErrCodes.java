/*
 * Lists the error codes for finding the master cashier device and for checking device IP
 * addresses, network segments and connections. Each constant pairs a code string equal to its
 * constant name with a Chinese message and a MonitorLevelEnum level. Every constant here uses
 * IGNORE. The LevelErrorCode getters expose the three values unchanged.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum DeviceIpErrCodes implements LevelErrorCode {

    /**
     * Code strings repeat the constant names, so renaming a constant leaves the emitted code
     * unchanged unless the string is edited too.
     */
    ERR_CAN_NOT_GET_MASTER_INFO("ERR_CAN_NOT_GET_MASTER_INFO", "无法找到主设备", MonitorLevelEnum.IGNORE),
    ERR_IP_FORMAT("ERR_IP_FORMAT", "IP地址格式错误，请检查", MonitorLevelEnum.IGNORE),
    ERR_DIFF_SHOP("ERR_DIFF_SHOP", "门店不匹配", MonitorLevelEnum.IGNORE),
    ERR_NOT_MASTER("ERR_NOT_MASTER", "非主设备", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_CONNECT("ERR_DEVICE_CONNECT", "设备连接失败", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_IP_EMPTY("ERR_DEVICE_IP_EMPTY", "device的IP为空", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_EMPTY("ERR_DEVICE_EMPTY", "device信息为空", MonitorLevelEnum.IGNORE),
    ERR_DEVICE_NOT_EXIST("ERR_DEVICE_NOT_EXIST", "设备不存在", MonitorLevelEnum.IGNORE),
    ERR_CLOUD_CONNECT("ERR_CLOUD_CONNECT","外网连接异常", MonitorLevelEnum.IGNORE),
    ERR_DIFF_NETWORK_SEGMENT("ERR_DIFF_NETWORK_SEGMENT","当前设备与主收银可能不在一个网段", MonitorLevelEnum.IGNORE),
    ERR_MASTER_IP_NOT_FOUND("ERR_MASTER_IP_NOT_FOUND", "主收银连接失败", MonitorLevelEnum.IGNORE),
    ERR_QUERY_DEVICE_SERVER("ERR_QUERY_DEVICE_SERVER","查询设备服务异常", MonitorLevelEnum.IGNORE);

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    DeviceIpErrCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the message field, the same value getMsg gives.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Each constant passes IGNORE, so this returns IGNORE for every code in this enum.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }


}
