/*
 * Holds a printer id, a task id and a state string as private fields, with no accessors or
 * constructors declared.
 */
package com.ralrolia.saas.kds.printer.dto;

public class PrinterStateDTO
{

    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 打印机状态
     */
    private String state;

}
