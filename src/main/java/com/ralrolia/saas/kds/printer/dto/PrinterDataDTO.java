package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;

/**
 * 打印任务的打印数据
 */
@Data
public class PrinterDataDTO {

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 打印指令
     */
    private byte[] printerData;
}
