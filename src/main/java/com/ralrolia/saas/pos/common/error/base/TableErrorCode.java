package com.ralrolia.saas.pos.common.error.base;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * The code layout and the BASE app code prefix are the same as BaseErrorCode, so the numbers must
 * not repeat a BaseErrorCode number of the same type.
 */
public enum TableErrorCode implements LevelErrorCode {

    TABLE_NOT_EXSIT(ErrorTypeEnum.BUSINESS, "1003", "桌台已被删除，请刷新后操作", MonitorLevelEnum.WARN),

    TABLE_ID_NOT_NULL(ErrorTypeEnum.BUSINESS, "1002", "桌台数据异常，请刷新后重试！", MonitorLevelEnum.WARN),

    ;

    /**
     * 异常类型
     */
    private final ErrorTypeEnum type;

    /**
     * 异常号
     */
    private final String errorNum;

    /**
     * 描述
     */
    private final String message;

    /**
     * 异常级别
     */
    private final MonitorLevelEnum level;

    TableErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * 分隔符
     */
    private static final String SEPARATOR = "_";

    /**
     * 获取错误代码
     *
     * @return 错误代码
     */
    @Override
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.BASE.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    /**
     * 获取错误描述
     *
     * @return 错误描述
     */
    @Override
    public String getMsg() {
        return message;
    }

    /**
     * 发生此异常时的日志级别
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
