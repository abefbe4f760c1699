/*
 * Describes one print task: its ids, business and serial numbers, target printer, receipt type,
 * ticket data as an untyped object, encoded bytes to print and a printer state string. The equals
 * method generated by Lombok compares printData by array content.
 */
package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrinterTaskDataDTO
{
    /**
     * 任务id
     */
    private String taskId;

    /**
     * 业务id
     */
    private String businessId;

    /**
     * 业务流水号
     */
    private String businessNo;

    /**
     * 出品id
     */
    private String serialNo;

    /**
     * 客户端id
     */
    private String deviceId;

    /**
     * 打印id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 小票类型
     */
    private String receiptType;

    /**
     * 小票数据
     */
    private Object ticketData;

    /**
     * 打印的数据
     */
    private byte[] printData;

    /**
     * 打印机状态
     */
    private String printerState;
}
