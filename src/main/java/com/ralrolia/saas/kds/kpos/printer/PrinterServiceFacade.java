/*
 * Declares the KDS-side printer operations: listing printers, mapping a printed bar code to order
 * item ids, checking, ignoring and repairing failed print tasks, and sending a print task to KPOS.
 */
package com.ralrolia.saas.kds.kpos.printer;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterDTO;

import java.util.List;

public interface PrinterServiceFacade {

    @Deprecated
    List<PrinterDTO> queryPrinterList();

    /**
     * 查询打印机条码关联的订单项id
     */
    List<String> queryItemByCode(String barCode);


    /**
     * 检测是否有失败打印任务
     */
    boolean checkPrintFailTask();

    /**
     * In the shown implementation, marks failed print tasks from the last 30 minutes as ignored
     * and returns the service's answer.
     */
    boolean printFailTaskIgnore();

    /**
     * 修复打印任务
     */
    boolean repairTask(List<String> recordNos);

    /**
     * The shown implementation returns the remote result as it comes, so the caller checks its
     * success.
     */
    CommonBizResult<Boolean> printVimKpos(PrinterTaskModel printerTaskModel);
}
