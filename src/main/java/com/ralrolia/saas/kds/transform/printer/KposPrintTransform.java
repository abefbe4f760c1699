/*
 * Declares one conversion that turns a batch print model into a printer task model.
 */
package com.ralrolia.saas.kds.transform.printer;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;

/**
 * @Title KposPrintTransform
 */
public interface KposPrintTransform {

    PrinterTaskModel toPrintTaskModel(BatchPrintModel batchPrintModel);
}
