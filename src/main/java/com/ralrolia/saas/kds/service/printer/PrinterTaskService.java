/*
 * Declares printer-task handling. It covers sending ticket batches or task batches with a
 * PrinterCallback, reading and bulk-updating stored printer data, and forwarding a task to KPOS.
 * It also covers updating task state, clearing by time, querying, reading and ignoring failed
 * tasks, and fetching a ticket template for each printer and ticket type.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;

import java.util.List;

public interface PrinterTaskService {
     void sendPrinter(List<BatchTicketModel> batchTicketModels, PrinterCallback callback);

     void sendBatchTaskList(List<BatchTaskModel> batchTaskModels, PrinterCallback callback);

     /**
      * Returns the raw printer data bytes stored under the given id.
      */
     byte[] getPrinterDataById(String id);

     void batchUpdatePrinterData(List<PrinterDataDTO> batchUpdateData);

     Boolean sendPrintTaskToKpos(PrinterTaskModel printerTaskModel);
    /**
     * 更新打印任务状态
     * @param printTaskId
     * @param status
     */
    void updatePrinterStatus(String printTaskId, PrinterState status);

    /**
     * Takes the cut-off time as a String and reports an int result.
     */
    int clearByTime(String fromTime);

    List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> printerTaskIds);

    /**
     * This keyword-filtered variant is limited by pageSize and returns a TaskFailListModel; the
     * no-argument overload below returns plain PrinterTaskModel entries.
     */
    TaskFailListModel queryTaskFailList(String keyWord, int pageSize);

    List<PrinterTaskModel> queryTaskFailList();

    void readFailTask();

    boolean checkFailTask();

    /**
     * 获取小票打印模板
     *
     * @param printerModel
     * @param ticketType
     * @return
     */
    String getTemplateData(KdsPrinterModel printerModel, TicketTypeEnum ticketType);

    void ignorePrintFailTask();
}
