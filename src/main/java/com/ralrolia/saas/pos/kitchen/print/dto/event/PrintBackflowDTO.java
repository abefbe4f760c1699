/*
 * Carries one print record's result for a shop, with status, finish time, error details, device
 * and printer fields; Lombok generates accessors and equality.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

@Data
public class PrintBackflowDTO {
    private String shopId;
    private String recordNo;
    private String printStatus;
    private String printFinishTime;
    private String printErrCode;
    private String printErrReason;
    /**
     * Boxed, so it stays null when no count is supplied.
     */
    private Integer retryCount;

    /**
     * 设备型号
     */
    private String deviceModel;
    /*
     * 是否为云端任务
     */
    private boolean cloudTask;
    /*
     * 打印机id
     */
    private String printerId;

    /*
     * 打印机名称
     */
    private String printerName;

    /**
     * 备用打印机id
     */
    private String bakPrinterId;

    /**
     * 备用打印标识
     */
    private Integer bakPrintFlag;

}
