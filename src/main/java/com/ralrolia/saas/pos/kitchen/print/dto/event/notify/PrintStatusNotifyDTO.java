/*
 * Lombok data holder carrying one record's print status, scene, business references, receipt type
 * and error reason.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

@Data
public class PrintStatusNotifyDTO {

    private String recordNo;

    /**
     * Stored as a plain string, so this class checks no allowed values.
     */
    private String printStatus;

    /**
     * 订单打印场景
     */
    private String printScene;

    private String bizId;

    private String bizNo;

    private String receiptType;

    private String printErrReason;
}
