/*
 * Declares printer conversions. A facade request becomes a KDS printer model, and that model turns
 * back into a client request. Task rows become a failed-task list model and then its DTO, and task
 * models become DTOs singly or as a list.
 */
package com.ralrolia.saas.kds.transform.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterTaskDTO;

import java.util.List;

/**
 * @Title PrinterTransform
 */
public interface PrinterTransform {

    KdsPrinterModel toKdsPrinterModel(PrinterRequest printer);

    /**
     * Returns the client-side PrinterRequest, a different type from the facade PrinterRequest
     * taken by toKdsPrinterModel, hence the fully qualified name.
     */
    com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest toPrinterRequest(KdsPrinterModel kdsPrinterModel);

    /**
     * Builds the failed-task model from task rows plus the given residue size and last task id.
     */
    TaskFailListModel toTaskFailListModel(List<PrinterTaskDO> taskDOList,Integer residueSize,String lastTaskId);

    PrinterFailTaskDTO toPrinterFailTaskDTO(TaskFailListModel taskFailListModel);

    PrinterTaskDTO toPrinterTaskDTO(PrinterTaskModel printerTaskModel);

    List<PrinterTaskDTO> toPrinterTaskDTOList(List<PrinterTaskModel> printerTaskModels);

}
