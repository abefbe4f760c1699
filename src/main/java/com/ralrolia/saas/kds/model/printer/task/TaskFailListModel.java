/*
 * Holds a list of failed print tasks together with a lastTaskId and a residueSize.
 */
package com.ralrolia.saas.kds.model.printer.task;

import lombok.Data;

import java.util.List;

/**
 * @Description: 查询失败任务列表
 */
@Data
public class TaskFailListModel {

    private Integer residueSize;


    private String lastTaskId;

    private List<PrinterTaskModel> taskList;
}
