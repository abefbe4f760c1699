/*
 * Contract for turning a printer model and a template model into raw print bytes.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.printer.model.PrinterModel;

public interface ITicketTemplateParser<T> {
    byte[] parser(PrinterModel printerModel,T templateModel);
}
