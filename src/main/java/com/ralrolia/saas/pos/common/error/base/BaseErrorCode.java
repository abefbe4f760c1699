/*
 * Defines the error codes of the BASE application. Each constant holds an error type, a four-digit
 * number, a user-facing message and a monitor level. getCode joins the BASE app code, an
 * underscore, the type code and the number into one string. getMsg and getLevel return the stored
 * message and level unchanged.
 */
package com.ralrolia.saas.pos.common.error.base;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum BaseErrorCode implements LevelErrorCode {

    /**
     * A full code is told apart only by its type and number together, because TableErrorCode
     * builds its codes from the same BASE prefix.
     */
    NOT_QR_AFTER_ORDER(ErrorTypeEnum.BUSINESS, "1001", "非扫码后付订单", MonitorLevelEnum.DEFAULT),

    DEVICE_SYSTEM_TIME_SHIFT_ERROR(ErrorTypeEnum.PARAMETER, "1002", "设备系统时间不正确", MonitorLevelEnum.WARN),

    ORDER_OPERATE_TYPE_NOT_ALLOW(ErrorTypeEnum.PARAMETER, "3001", "订单操作类型非法", MonitorLevelEnum.WARN),

    QUERY_BUSINESS_INFO_KEY_NOT_VALID(ErrorTypeEnum.PARAMETER, "3002", "查询业务信息key无效，请升级主收银版本后再试", MonitorLevelEnum.WARN),

    LINDORM_SETTING_UP(ErrorTypeEnum.HSF, "6600", "配置保存错误", MonitorLevelEnum.WARN),

    LINDORM_SETTING_DOWN(ErrorTypeEnum.HSF, "6601", "配置查询错误", MonitorLevelEnum.WARN),

    DATE_CHECK_ERR(ErrorTypeEnum.OTHER, "6602", "日期校验异常", MonitorLevelEnum.IGNORE),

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

    BaseErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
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
        // For LINDORM_SETTING_UP the result is the BASE app code, then "_", then the HSF type code
        // followed directly by "6600", with no separator between the type code and the number.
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
