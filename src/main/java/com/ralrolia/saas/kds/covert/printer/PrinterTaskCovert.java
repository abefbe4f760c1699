/*
 * Declares MapStruct mappings between stored print-task rows and PrinterTaskModel: row to model
 * one at a time or as a list, and a single model back to a row, reached through INSTANCE.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 打印任务covert
 */
@Mapper
public interface PrinterTaskCovert {

    PrinterTaskCovert INSTANCE = Mappers.getMapper(PrinterTaskCovert.class);

    PrinterTaskModel covertPrinterTaskDO2Model(PrinterTaskDO printerTaskDO);

    List<PrinterTaskModel> covertPrinterTaskDO2Model(List<PrinterTaskDO> printerTaskDOList);

    PrinterTaskDO covertPrinterTaskModel2DO(PrinterTaskModel printerTaskModel);
}
