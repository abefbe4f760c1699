/*
 * Catalogue of shared error codes, each holding a code string, a user-facing message and a
 * MonitorLevelEnum level. Lombok generates the constructor from the fields in declaration order,
 * and the LevelErrorCode getters expose them.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum CommonErrorCode implements LevelErrorCode {
    DATA_NOT_EXIST("DATA_NOT_EXIST", "数据不存在", MonitorLevelEnum.WARN),
    DB_OPERATE_FAIL("DB_OPERATE_FAIL", "数据库操作失败", MonitorLevelEnum.WARN),
    DB_SQLITE_CORRUPT("DB_SQLITE_CORRUPT", "数据库文件损坏", MonitorLevelEnum.ERROR),
    DISK_FULL("DISK_FULL", "磁盘空间不足", MonitorLevelEnum.ERROR),
    INTERRUPTED_IO("INTERRUPTED_IO", "IO中断", MonitorLevelEnum.WARN),
    PROCESSOR_NOT_EXIST("PROCESSOR_NOT_EXIST", "处理器未找到", MonitorLevelEnum.WARN),
    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.WARN),
    NO_USER_CONTEXT("NO_USER_CONTEXT", "用户上下文不存在", MonitorLevelEnum.WARN),
    OPERATE_TOO_OFTEN("OPERATE_TOO_OFTEN", "操作过于频繁，请稍后重试", MonitorLevelEnum.WARN),
    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.ERROR),
    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败，请检查网络是否通畅", MonitorLevelEnum.WARN),
    /**
     * The constant name differs from its code: ERR_SOCK_TIME_OUT reports "ERR_SOCKET_TIME_OUT", so
     * matching on name() and on getCode() give different results.
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "网络连接超时，请检查网络是否通畅", MonitorLevelEnum.WARN),
    ERR_SOCK("ERR_SOCK", "网络连接异常，请检查网络是否通畅", MonitorLevelEnum.WARN),
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    BIZ_ERROR("BIZ_ERROR", "业务异常", MonitorLevelEnum.WARN),
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.WARN),
    /**
     * Shares its code and message with ILLEGAL_PARAMETERS and differs only in the IGNORE level, so
     * anything keyed on getCode cannot tell the two apart.
     */
    ILLEGAL_PARAMETERS_IGNORE("ILLEGAL_PARAMETERS", "非法请求参数", MonitorLevelEnum.IGNORE);

    /**
     * The order code, message, level must match each constant's argument order, because the
     * generated constructor follows field declaration order.
     */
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
