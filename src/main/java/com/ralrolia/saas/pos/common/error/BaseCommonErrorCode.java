/*
 * Common error codes that carry a MonitorLevelEnum; getMsg returns the message field.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import lombok.AllArgsConstructor;

/**
 * The Lombok-generated constructor takes code, message and level in field declaration order, so
 * each constant's arguments must follow that order.
 */
@AllArgsConstructor
public enum BaseCommonErrorCode implements LevelErrorCode {
    JSON_TO_OBJECT_ERROR("JSON_TO_OBJECT_ERROR", "JSON转换对象失败", MonitorLevelEnum.ERROR),
    ERR_CACHE_GROUP_DUPLICATE("ERR_CACHE_GROUP_DUPLICATE", "缓存组重复", MonitorLevelEnum.ERROR);

    private final String code;

    private final String message;

    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
