/*
 * Holds a list of failed print tasks with a last task id and a remaining count. Nothing here keeps
 * that id equal to the list's final task or the count consistent with the list.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import java.util.List;

/**
 * KDS服务-->查询打印机打印失败列表
 */
public class PrinterFailTaskDTO {

    /**
     * 最后TaskId
     */
    private String lastTaskId;

    /**
     * 剩余数量
     */
    private Integer residueSize;

    /**
     * 打印Task列表信息
     */
    private List<PrinterTaskDTO> taskList;

    public String getLastTaskId() {
        return this.lastTaskId;
    }

    /**
     * This is an Integer, so it may be null when unset, and unboxing null to an int throws.
     */
    public Integer getResidueSize() {
        return this.residueSize;
    }

    public List<PrinterTaskDTO> getTaskList() {
        return this.taskList;
    }

    public void setLastTaskId(String lastTaskId) {
        this.lastTaskId = lastTaskId;
    }

    public void setResidueSize(Integer residueSize) {
        this.residueSize = residueSize;
    }

    public void setTaskList(List<PrinterTaskDTO> taskList) {
        this.taskList = taskList;
    }

    /**
     * Begins with Object's identity form, then prints the task list through each PrinterTaskDTO's
     * own toString.
     */
    public String toString() {
        return "PrinterFailTaskDTO(super=" + super.toString() + ", lastTaskId=" + this.getLastTaskId() + ", residueSize=" + this.getResidueSize() + ", taskList=" + this.getTaskList() + ")";
    }
}
