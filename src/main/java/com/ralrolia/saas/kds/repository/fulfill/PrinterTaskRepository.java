/*
 * Contract for printer tasks. Tasks are saved in batches and have their print status, read flag
 * and printer data updated. Printer data can be read back on its own as a String by task id.
 * Failed tasks are queried per station, marked read or ignored, and old tasks are deleted by time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;

import java.util.List;

public interface PrinterTaskRepository {

    void batchPrinterTaskList(List<PrinterTaskModel> tasks);

    PrinterTaskModel getPrinterTaskById(String taskId);

    int batchUpdatePrintStatus(List<PrinterTaskModel> printerTaskList);

    int batchUpdatePrintStatusAndReadFlag(List<PrinterTaskModel> printerTasklist);

    int updatePrintStatus(PrinterTaskModel printerTask);

    void batchUpdatePrinterData(List<PrinterTaskModel> tasks);

    String getPrinterData(String taskId);

    int deleteByTime(String time);

    List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskIds);

    /**
     * With a page number and error message this returns one TaskFailListModel; the overload with
     * only a station id returns a plain list. Station ids are Strings in this interface.
     */
    TaskFailListModel queryTaskFailList(String stationId, int pageNo, String errorMessage);

    List<PrinterTaskModel> queryTaskFailList(String stationId);

    void readFailTask(String taskId);

    /**
     * Answers a yes/no question for the given task ids within one station.
     */
    boolean checkFailTask(List<String> taskIds,String stationId);

    void ignorePrintFailTask();
}
