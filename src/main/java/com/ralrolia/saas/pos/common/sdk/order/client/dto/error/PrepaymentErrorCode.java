/*
 * Error codes for printing prepayment deposit tickets, implementing LevelErrorCode, each holding a
 * code, a Chinese message and a monitor level.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum PrepaymentErrorCode implements LevelErrorCode {
    /**
     * All four constants use MonitorLevelEnum.IGNORE; the constructor requires a level, so each
     * new constant must choose one.
     */
    REVERSE_ORDER_CAN_NOT_PRINT_PREPAYMENT_TICKET("REVERSE_ORDER_CAN_NOT_PRINT_PREPAYMENT_TICKET", "订单已反结，请在新单中打印押金单", MonitorLevelEnum.IGNORE),
    ORDER_NO_PREPAYMENT_FEE("ORDER_NO_PREPAYMENT_FEE", "订单未收取押金，不支持打印押金单", MonitorLevelEnum.IGNORE),
    ORDER_INSUFFICIENT_PREPAYMENT_FEE("ORDER_INSUFFICIENT_PREPAYMENT_FEE", "订单未收到足够押金金额，请收款后打印", MonitorLevelEnum.IGNORE),
    ORDER_ALREADY_PRINTED_PREPAYMENT_TICKET("ORDER_ALREADY_PRINTED_PREPAYMENT_TICKET", "订单已打印过押金单", MonitorLevelEnum.IGNORE),
    ;

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    PrepaymentErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    public MonitorLevelEnum getLevel() {
        return level;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the field named message under the getMsg name that the other error code types in
     * this document also use.
     */
    public String getMsg() {
        return message;
    }
}
