/*
 * KDS error codes, each pairing a message with a monitor level that getLevel returns. The levels
 * group them: ERROR for system, network, gateway, POS host and cache failures; WARN for bad
 * parameters, lock contention, master-device, contract and sync problems; IGNORE for expected
 * business outcomes such as a missing or expired order.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

/**
 * KDS business error codes. Each code repeats its constant name.
 */
public enum CommonErrorCode implements LevelErrorCode {
    /**
     * SYSTEM_ERROR and BIZ_ERROR are the general fallbacks; the other codes name a specific cause.
     */
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    BIZ_ERROR("BIZ_ERROR", "业务异常", MonitorLevelEnum.WARN),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败", MonitorLevelEnum.ERROR),
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.WARN),
    /**
     * Unlike ILLEGAL_PARAMETERS, a bad business parameter is IGNORE, not WARN.
     */
    ILLEGAL_BIZ_PARAMETERS("ILLEGAL_BIZ_PARAMETERS", "非法业务参数", MonitorLevelEnum.IGNORE),
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数", MonitorLevelEnum.WARN),
    BODY_NULL("BODY_NULL", "body参数为空", MonitorLevelEnum.WARN),
    DATA_FORMAT_ERROR("DATA_FORMAT_ERROR", "数据格式错误", MonitorLevelEnum.WARN),
    API_NOT_FOUND("API_NOT_FOUND", "接口不存在", MonitorLevelEnum.WARN),
    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.WARN),
    /**
     * The master-device codes cover three cases: this device is no longer master, a switch is in
     * progress, or this device's app is newer than the master's.
     */
    NOT_MASTER("NOT_MASTER", "非主设备(主从已切换)", MonitorLevelEnum.WARN),
    MASTER_SWITCHING("MASTER_SWITCHING", "主从切换中，请稍后重试", MonitorLevelEnum.WARN),
    MASTER_LOW_VERSION("MASTER_LOW_VERSION", "当前设备应用版本高于主机版本", MonitorLevelEnum.WARN),
    CONTAINER_NOT_READY("CONTAINER_NOT_READY", "LS容器未准备就绪", MonitorLevelEnum.WARN),
    CONN_TIME_OUT("CONN_TIME_OUT", "连接超时", MonitorLevelEnum.ERROR),
    NETWORK_ERROR("NETWORK_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.ERROR),
    SASS_GW_ERROR("SASS_GW_ERROR", "云端网关调用失败", MonitorLevelEnum.ERROR),
    SYNC_ERROR("SYNC_ERROR", "数据同步异常", MonitorLevelEnum.WARN),
    KPOS_SERVER_ERROR("KPOS_SERVER_ERROR", "获取KposIp地址失败", MonitorLevelEnum.ERROR),
    KPOS_SERVER_CONNECT_ERR("KPOS_SERVER_CONNECT_ERR", "kpos主机连接失败", MonitorLevelEnum.ERROR),
    POS_LS_CONNECTION_FAIL("POS_LS_CONNECTION_FAIL", "POS主机连接失败", MonitorLevelEnum.ERROR),
    PULL_LS_KITCHEN_ERROR("PULL_LS_KITCHEN_ERROR", "拉取POS主机厨房事件失败", MonitorLevelEnum.ERROR),
    PULL_ONPOS_KITCHEN_ERROR("PULL_ONPOS_KITCHEN_ERROR", "拉取ONPOS厨房事件失败", MonitorLevelEnum.ERROR),
    AGREEMENT_INVALID("AGREEMENT_INVALID", "设备合同已失效", MonitorLevelEnum.WARN),
    MAIN_DEVICE_AGREEMENT_INVALID("MAIN_DEVICE_AGREEMENT_INVALID", "主设备合同已失效", MonitorLevelEnum.WARN),
    /**
     * From here through the missing heat-print station, every code is IGNORE, because each
     * describes a business state rather than a system failure.
     */
    ORDER_NOT_EXIST("ORDER_NOT_EXIST", "订单不存在", MonitorLevelEnum.IGNORE),
    ORDER_EXPIRE("ORDER_EXPIRE", "订单已过期", MonitorLevelEnum.IGNORE),
    TASK_FLOW_NOT_EXIST("TASK_FLOW_NOT_EXIST", "制作任务不存在", MonitorLevelEnum.IGNORE),
    OPERATE_RECORD_NOT_EXIST("OPERATE_RECORD_NOT_EXIST", "操作记录不存在", MonitorLevelEnum.IGNORE),
    TABLE_INFO_EMPTY("TABLE_INFO_EMPTY", "桌台信息为空", MonitorLevelEnum.IGNORE),
    /**
     * These codes guard striking off items: more struck than ordered, a revoke already done, or an
     * item changed since it was struck.
     */
    STROKE_OUT_OF_ITEM_NUM("STROKE_OUT_OF_ITEM_NUM", "划菜数量超出菜品数量", MonitorLevelEnum.IGNORE),
    REVOKE_STOKE_REPEAT("REVOKE_STOKE_REPEAT", "划菜操作已被撤销", MonitorLevelEnum.IGNORE),
    REVOKE_STOKE_TASK_MODIFIED("REVOKE_STOKE_TASK_MODIFIED", "菜品已变更，无法撤销", MonitorLevelEnum.IGNORE),
    DISH_MODIFY_NOT_REVOKE("DISH_MODIFY_NOT_REVOKE", "菜品已修改，不支持撤销", MonitorLevelEnum.IGNORE),
    HEAT_PRINT_STATION_EMPTY("HEAT_PRINT_STATION_EMPTY", "未配置加热打印站点", MonitorLevelEnum.IGNORE),
    /**
     * All cache codes are ERROR, one for each cached kind: settings, smart allocation, fulfil
     * orders, fulfil items, tables and dishes.
     */
    SETTING_CACHE_ERROR("SETTING_CACHE_ERROR", "设置缓存异常", MonitorLevelEnum.ERROR),
    SMART_ALLOCATION_CACHE_ERROR("SMART_ALLOCATION_CACHE_ERROR", "智能分单缓存异常", MonitorLevelEnum.ERROR),
    FULFILL_ORDER_CACHE_ERROR("FULFILL_ORDER_CACHE_ERROR", "履约订单缓存异常", MonitorLevelEnum.ERROR),
    FULFILL_ORDER_ITEM_CACHE_ERROR("FULFILL_ORDER_ITEM_CACHE_ERROR", "履约菜品缓存异常", MonitorLevelEnum.ERROR),
    BASIC_SHOP_TABLE_CACHE_ERROR("BASIC_SHOP_TABLE_CACHE_ERROR", "桌台缓存异常", MonitorLevelEnum.ERROR),
    BASIC_DISH_CACHE_ERROR("BASIC_DISH_CACHE_ERROR", "菜品缓存异常", MonitorLevelEnum.ERROR);

    /**
     * Code, message and level are fixed for each constant and returned unchanged by the getters.
     */
    private final String code;
    private final String msg;
    private final MonitorLevelEnum level;

    CommonErrorCode(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
