/*
 * Error-code enum for the hall module that declares no constants, so it has no instances and its
 * methods are never reached. A constant added before the semicolon must pass type, number, message
 * and level to the constructor. getCode then prefixes the hall application id and an underscore to
 * the type code and number.
 */
package com.ralrolia.saas.pos.common.error.hall;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum HallErrorCode implements LevelErrorCode {
    /**
     * The empty constant list still needs this semicolon so that the constructor and fields can
     * follow it.
     */
    ;


    HallErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * 一级错误类型
     */
    private final ErrorTypeEnum type;
    /**
     * 错误编号
     */
    private final String errorNum;
    /**
     * 提示文案
     */
    private final String message;

    private final MonitorLevelEnum level;

    private final static String SEPARATOR = "_";

    @Override
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.POS_HALL.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
