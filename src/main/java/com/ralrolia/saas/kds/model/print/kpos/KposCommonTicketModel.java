/*
 * Lombok data holder for a printed receipt's shared fields, carrying the ticket payload as one
 * string.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;

/**
 * 公共打印数据
 */
@Data
public class KposCommonTicketModel {
    /**
     * 小票类型
     */
    private String receiptType;
    /**
     * 打印消息业务单号
     */
    private String bizNo;
    private String dinnerNumber;

    /**
     * 小票数据
     */
    private String ticketData;
}
