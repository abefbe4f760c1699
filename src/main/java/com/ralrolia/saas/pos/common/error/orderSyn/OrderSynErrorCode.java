/*
 * Error codes for order synchronisation. They cover an order still being written, missing data, a
 * discount version that fails to parse, a missing cloud configuration for an interface ability,
 * and a failed order-status mapping. getCode prefixes the ORDER_SYN application id and an
 * underscore to the type code and number, while getMsg and getLevel return the stored values.
 */
package com.ralrolia.saas.pos.common.error.orderSyn;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum OrderSynErrorCode implements LevelErrorCode {

    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS, "1001", "订单正在写入，请稍后重试", MonitorLevelEnum.DEFAULT),
    DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1002", "数据不存在", MonitorLevelEnum.WARN),
    /**
     * xxx is the only PARAMETER-typed entry; its code is the parameter type code followed by 3001.
     */
    xxx(ErrorTypeEnum.PARAMETER, "3001", "xxx", MonitorLevelEnum.WARN),
    /**
     * Numbered in the 3000s like the parameter entry but typed BUSINESS, so its code uses the
     * business type code; the number alone does not decide the type.
     */
    PARSE_DISCOUNT_VERSION_FAIL(ErrorTypeEnum.BUSINESS, "3002", "解析营销版本号失败", MonitorLevelEnum.DEFAULT),
    /**
     * Reported at IGNORE, the only entry here at that level.
     */
    ORDER_SYN_ABILITY_NOT_EXIST(ErrorTypeEnum.BUSINESS, "3003", "接口能力使用场景云端配置不存在",MonitorLevelEnum.IGNORE),
    ORDER_SYN_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "3004", "订单状态映射异常", MonitorLevelEnum.WARN),

    ;


    OrderSynErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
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
        sb.append(AppIdEnum.ORDER_SYN.getCode());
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
