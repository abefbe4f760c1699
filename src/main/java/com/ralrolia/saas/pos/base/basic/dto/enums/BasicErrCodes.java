/*
 * Lists the error codes of the basic module, each with a code string, a user-facing message and a
 * monitoring level, exposed through the LevelErrorCode getters. Every code string equals its
 * constant name, so name() and getCode() give the same text. The level splits the entries: ERROR
 * covers lock failure, token parsing, token generation and missing shop info after an update. WARN
 * covers a failed token check, verification-code failures, password modify or reset failures, a
 * stopped account and a date-format parameter error. IGNORE covers the rest.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum BasicErrCodes implements LevelErrorCode {
    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.IGNORE),
    ERR_LOCK_FAILED("ERR_LOCK_FAILED", "加锁失败", MonitorLevelEnum.ERROR),
    ERR_PWD_INCORRECT("ERR_PWD_INCORRECT", "密码错误", MonitorLevelEnum.IGNORE),
    ERR_PWD_NOT_SET("ERR_PWD_NOT_SET", "请给账户设置POS密码", MonitorLevelEnum.IGNORE),
    ERR_TOKEN_INVALID("ERR_TOKEN_INVALID", "token解析异常", MonitorLevelEnum.ERROR),
    ERR_GEN_TOKEN_FAILED("ERR_GEN_TOKEN_FAILED", "生成token异常", MonitorLevelEnum.ERROR),
    ERR_ACCOUNT_NOT_EXIST("ERR_ACCOUNT_NOT_EXIST", "账户不存在", MonitorLevelEnum.IGNORE),
    ERR_ACCOUNT_HISTORY_NOT_EXIST("ERR_ACCOUNT_HISTORY_NOT_EXIST", "账户登录记录不存在", MonitorLevelEnum.IGNORE),
    ERR_TOKEN_NOT_EXIST("ERR_TOKEN_NOT_EXIST", "token验证失败", MonitorLevelEnum.WARN),
    ERR_AUTH_NO_PERMISSION("ERR_AUTH_NO_PERMISSION", "操作员无权限", MonitorLevelEnum.IGNORE),
    ERROR_NO_POS_PERMISSION("ERROR_NO_POS_PERMISSION", "没有POS权限", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_PWD_INCORRECT("ERR_AUTH_GRANT_PWD_INCORRECT", "授权人密码错误", MonitorLevelEnum.IGNORE),
    ERR_GRANT_DENIED("ERR_GRANT_DENIED", "授权被拒绝", MonitorLevelEnum.IGNORE),
    ERR_GRANT_EXPIRED("ERR_GRANT_EXPIRED", "权限已过期", MonitorLevelEnum.IGNORE),
    ERR_GRANT_PROCESSING("ERR_GRANT_PROCESSING", "权限申请中，稍后再试", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST("ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST", "授权人账户不存在", MonitorLevelEnum.IGNORE),
    ERR_SHOP_INFO_EMPTY_AFTER_UPDATE("ERR_SHOP_INFO_EMPTY_AFTER_UPDATE", "更新商户信息后查询不到门店信息", MonitorLevelEnum.ERROR),
    ERR_VERIFY("ERR_VERIFY","验证码错误", MonitorLevelEnum.WARN),
    ERR_SEND_VERIFY("ERR_SEND_VERIFY","验证码发送错误", MonitorLevelEnum.WARN),
    ERR_MODIFY_PWD("ERR_MODIFY_PWD","修改密码失败",MonitorLevelEnum.WARN),
    ERR_RESET_PWD("ERR_RESET_PWD","重置密码失败", MonitorLevelEnum.WARN),
    ERR_ACCOUNT_STOP("ERR_ACCOUNT_STOP","账号停用", MonitorLevelEnum.WARN),
    ERR_DATE_FORMAT("ERR_DATE_FORMAT","参数异常", MonitorLevelEnum.WARN),
    /**
     * Both SQLITE_FIX entries use IGNORE. Their messages ask the user to wait until a disk file
     * repair finishes, or to restart the main POS after it completes.
     */
    SQLITE_FIX_DB_LOCKING("SQLITE_FIX_DB_LOCKING", "磁盘文件修复中，请修复完成后再使用POS", MonitorLevelEnum.IGNORE),
    SQLITE_FIX_DB_REBOOT("SQLITE_FIX_DB_REBOOT", "本次磁盘文件修复工作已完成，请您重启主POS重新进入应用", MonitorLevelEnum.IGNORE),
    ;

    private final String code;
    private final String msg;
    /**
     * Returned by getLevel; each constant fixes it in the constructor together with code and msg.
     */
    private final MonitorLevelEnum level;

    BasicErrCodes(String code, String msg, MonitorLevelEnum level) {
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
