/*
 * Error codes for the file store of orders, one for each step that can fail: making the directory,
 * reading, deserializing, saving, and saving under a lock. All are ERROR level. Unlike the other
 * KDS error enums, this one uses the pos MonitorLevelEnum and LevelErrorCode rather than the
 * prod.common ones.
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 订单文件存储错误编码. Each code repeats its constant name. Thrown with the pos CommonBizException,
 * so it takes the pos error-code contract.
 */
public enum OrderDBErrorCode implements LevelErrorCode {
    DB_MK_DBPATH_ERROR("DB_MK_DBPATH_ERROR", "订单文件目录创建失败", MonitorLevelEnum.ERROR),
    DB_READ_ERROR("DB_READ_ERROR", "订单文件读取失败", MonitorLevelEnum.ERROR),
    DB_DESERIALIZE_ERROR("DB_DESERIALIZE_ERROR", "订单文件反序列化失败", MonitorLevelEnum.ERROR),
    DB_SAVE_ERROR("DB_SAVE_ERROR", "订单文件保存失败", MonitorLevelEnum.ERROR),
    /**
     * Kept apart from DB_SAVE_ERROR, so a failed lock can be told apart from a failed write.
     */
    DB_SAVE_ERROR_LOCK("DB_SAVE_ERROR_LOCK", "订单文件加锁保存失败", MonitorLevelEnum.ERROR);

    private final String code;
    private final String msg;
    private final MonitorLevelEnum level;

    OrderDBErrorCode(String code, String msg, MonitorLevelEnum level) {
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
