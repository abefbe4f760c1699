/*
 * Error codes for invoicing. Eight business entries cover invoices that are missing or in the
 * wrong state, a QR code that can't be generated, and a service that isn't activated. One
 * parameter entry covers an illegal invoice kind, and every constant is at DEFAULT level. getCode
 * builds codes under the BILL application id, so these codes share that prefix with anything else
 * that uses BILL.
 */
package com.ralrolia.saas.pos.common.error.invoice;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum InvoiceErrorCode implements LevelErrorCode {

    INVOICE_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1001", "发票信息不存在", MonitorLevelEnum.DEFAULT),
    INVOICE_CREATE_ILLEGAL(ErrorTypeEnum.BUSINESS, "1002", "存在已开票或待扫码开票的发票，请先作废", MonitorLevelEnum.DEFAULT),
    INVOICE_REVERSE_ILLEGAL(ErrorTypeEnum.BUSINESS, "1003", "冲红发票未开票成功", MonitorLevelEnum.DEFAULT),
    INVOICE_CANCEL_ILLEGAL(ErrorTypeEnum.BUSINESS, "1004", "取消发票已冲红或已作废，已开票", MonitorLevelEnum.DEFAULT),
    INVOICE_BIZ_ERROR(ErrorTypeEnum.BUSINESS, "1005", "发票业务异常", MonitorLevelEnum.DEFAULT),
    INVOICE_CREATE_URL_ERROR(ErrorTypeEnum.BUSINESS, "1006", "生成发票二维码异常", MonitorLevelEnum.DEFAULT),
    INVOICE_CREATE_URL_CLOUD_ORDER_NO_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1007", "网络异常，请重试或稍后在订单详情页开票", MonitorLevelEnum.DEFAULT),
    INVOICE_NOT_ACTIVATE(ErrorTypeEnum.BUSINESS, "1008", "当前未开通电子发票业务", MonitorLevelEnum.DEFAULT),
    /**
     * This is the only PARAMETER-typed entry here, so its code carries the parameter type code
     * before 3001 instead of the business one.
     */
    INVOICE_KIND_ILLEGAL(ErrorTypeEnum.PARAMETER, "3001", "发票类型非法", MonitorLevelEnum.DEFAULT),

    ;

    InvoiceErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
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
        // The result is BILL's code, then "_", then the type code, then errorNum. For example,
        // INVOICE_NOT_EXISTS yields the BILL code, "_", BUSINESS's code and "1001" joined
        // together.
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.BILL.getCode());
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
