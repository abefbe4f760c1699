package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import lombok.Data;

/**
 * 对接KDS小票数据
 */
@Data
public class PrintKdsCommonItemDTO {
    /**
     * 小票类型
     */
    private String receiptType;
    /**
     * 业务单号
     */
    private String bizNo;
    /**
     * 桌号（单号）
     */
    private String dinnerNumber;
    /**
     * 打印小票数据
     */
    private String ticketData;
}
