/*
 * Defines the fulfillment domain's error codes as LevelErrorCode constants, each carrying a code,
 * a user-facing message and a MonitorLevelEnum severity. The entries cover gateway and network
 * failures, order queries, expired tasks, takeout meal-out failures, lock contention and pick-up
 * preconditions. Each code string equals its constant's name.
 */
package com.ralrolia.saas.fulfill.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * @description: 履约领域的错误码
 */
public enum FulfillErrorCode implements LevelErrorCode {
    //基础错误
    SASS_GW_ERROR("SASS_GW_ERROR", "网关错误，请稍后重试", MonitorLevelEnum.ERROR),
    NETWORK_ERROR("NETWORK_ERROR", "网络错误，请稍后重试", MonitorLevelEnum.ERROR),

    QUERY_ORDER_ERROR("QUERY_ORDER_ERROR", "查询订单错误", MonitorLevelEnum.ERROR),
    KPOS_ORDER_NULL("KPOS_ORDER_NULL", "kpos查询订单为空", MonitorLevelEnum.ERROR),
    TASK_EXPIRE("TASK_EXPIRE", "任务已过期", MonitorLevelEnum.WARN),
    MEAL_OUT_ERROR("MEAL_OUT_ERROR", "外卖出餐失败", MonitorLevelEnum.IGNORE),

    QUERY_CALLTAKE_MEAL_ERROR("QUERY_CALLTAKE_MEAL_ERROR", "查询叫号取餐配置失败", MonitorLevelEnum.ERROR),
    NOT_SUPPORT_OPERATE_TYPE("NOT_SUPPORT_OPERATE_TYPE", "不支持的操作类型", MonitorLevelEnum.IGNORE)
    ,
    FULLFILL_DATA_LOCKED("FULLFILL_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.IGNORE)
    ,
    NOT_PICK_MEAL("NOT_PICK_MEAL", "暂无待取餐订单", MonitorLevelEnum.IGNORE)
    ,
    NOT_TAKE_MEAL_MANUAL_MARK("NOT_TAKE_MEAL_MANUAL_MARK", "未开启手动出餐开关", MonitorLevelEnum.IGNORE)

    ;
    private final String code;
    private final String msg;
    private final MonitorLevelEnum level;

    FulfillErrorCode(String code, String msg, MonitorLevelEnum level) {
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
