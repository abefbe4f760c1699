/*
 * Defines the basic-module error codes. Each pairs a message with a MonitorLevelEnum level and is
 * exposed through LevelErrorCode, so callers can read code, message and level together. Login,
 * password, account and permission errors are tagged IGNORE. Lock, token and shop-info failures
 * are tagged ERROR, and the master version mismatch is the one WARN.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

/**
 * kds错误编码
 *
 */
public enum  BasicErrCodes implements LevelErrorCode {
    /**
     * Each code string equals its constant name, so name() and getCode() agree for every entry.
     */
    LOGIN_NEEDED("LOGIN_NEEDED","需要登录", MonitorLevelEnum.IGNORE),
    MASTER_VERSION_LOW("MASTER_VERSION_LOW", "当前设备应用版本高于主机版本", MonitorLevelEnum.WARN),
    ERR_LOCK_FAILED("ERR_LOCK_FAILED", "加锁失败", MonitorLevelEnum.ERROR),
    ERR_PWD_INCORRECT("ERR_PWD_INCORRECT", "密码错误", MonitorLevelEnum.IGNORE),
    ERR_PWD_NOT_SET("ERR_PWD_NOT_SET", "请给账户设置POS密码", MonitorLevelEnum.IGNORE),
    ERR_TOKEN_INVALID("ERR_TOKEN_INVALID", "token解析异常", MonitorLevelEnum.ERROR),
    ERR_GEN_TOKEN_FAILED("ERR_GEN_TOKEN_FAILED", "生成token异常", MonitorLevelEnum.ERROR),
    ERR_ACCOUNT_NOT_EXIST("ERR_ACCOUNT_NOT_EXIST", "账户不存在", MonitorLevelEnum.IGNORE),
    ERR_AUTH_NO_PERMISSION("ERR_AUTH_NO_PERMISSION", "操作员无权限", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_PWD_INCORRECT("ERR_AUTH_GRANT_PWD_INCORRECT", "授权人密码错误", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST("ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST", "授权人账户不存在", MonitorLevelEnum.IGNORE),
    ERR_SHOP_INFO_EMPTY_AFTER_UPDATE("ERR_SHOP_INFO_EMPTY_AFTER_UPDATE", "更新商户信息后查询不到门店信息", MonitorLevelEnum.ERROR)
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 消息
     */
    private final String msg;

    /**
     * 监控等级
     */
    private final MonitorLevelEnum level;

    /**
     * All three fields are final and set only here, so a constant's message and level cannot
     * change at run time.
     */
    BasicErrCodes(String code,String msg, MonitorLevelEnum level) {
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

    /**
     * Returns the level fixed in the constructor, for example ERROR for ERR_LOCK_FAILED and IGNORE
     * for ERR_PWD_INCORRECT.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
