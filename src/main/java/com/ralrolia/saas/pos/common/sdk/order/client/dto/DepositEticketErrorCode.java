/*
 * Error codes for deposit vouchers and deposit checkout. Each constant pairs a fixed code string,
 * a Chinese message and a monitoring level, and the three LevelErrorCode getters return these
 * fields unchanged.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * Description: 订金凭证以及订金结账错误码
 */
public enum DepositEticketErrorCode implements LevelErrorCode {

    /**
     * All four constants pass MonitorLevelEnum.IGNORE. Raising one of them to another level only
     * means changing its third argument.
     */
    DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK_ERROR("DEPOSIT_ETICKET_CHECKOUT_PRE_CHECK_ERROR", "订金结账预检查错误", MonitorLevelEnum.IGNORE),
    DEPOSIT_ETICKET_CHECKOUT_REPEAT_ERROR("DEPOSIT_ETICKET_CHECKOUT_REPEAT_ERROR", "订金凭证重复结账错误", MonitorLevelEnum.IGNORE),
    DEPOSIT_ETICKET_BIND_STATUS_UPDATE_FAIL("DEPOSIT_ETICKET_BIND_STATUS_UPDATE_FAIL", "订金凭证绑定状态更新失败", MonitorLevelEnum.IGNORE),
    DEPOSIT_ETICKET_BINDING_UNBINDING_REVERSE("DEPOSIT_ETICKET_BINDING_UNBINDING_REVERSE", "订金凭证处于绑定中或解绑中，不允许反结账", MonitorLevelEnum.IGNORE),
    ;
    /**
     * Each code string is identical to its constant's name, so a received code can be mapped back
     * with valueOf.
     */
    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    DepositEticketErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.message;
    }
}
