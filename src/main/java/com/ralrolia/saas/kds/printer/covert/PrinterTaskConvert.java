/*
 * Static field-by-field copies between the printer DTO and model. Builders turn a printer model
 * plus incoming ticket data into the queue task and template-data objects used for printing. Each
 * method allocates a fresh target and reads its source without a null check, so a null argument
 * throws NullPointerException.
 */
package com.ralrolia.saas.kds.printer.covert;

import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;

public class PrinterTaskConvert {

    /**
     * Copies identity, kind, device type, paper size, address, brand and port; NetworkDriver later
     * reads the address and port from this model to open its socket.
     */
    public static PrinterModel toPrinterModel(PrinterDTO printerDTO) {
        PrinterModel printerModel = new PrinterModel();
        printerModel.setPrinterId(printerDTO.getPrinterId());
        printerModel.setPrinterName(printerDTO.getPrinterName());
        printerModel.setPrinterKind(printerDTO.getPrinterKind());
        printerModel.setDeviceType(printerDTO.getDeviceType());
        printerModel.setPaperWidth(printerDTO.getPaperWidth());
        printerModel.setPaperHeight(printerDTO.getPaperHeight());
        printerModel.setAddress(printerDTO.getAddress());
        printerModel.setDeviceBrandId(printerDTO.getDeviceBrandId());
        printerModel.setPort(printerDTO.getPort());

        return printerModel;
    }

    /**
     * Reverse copy of the same fields except paper height, which is not set on the returned DTO.
     */
    public static PrinterDTO toPrinterDTO(PrinterModel printer) {
        PrinterDTO printerDTO = new PrinterDTO();
        printerDTO.setPrinterId(printer.getPrinterId());
        printerDTO.setPrinterName(printer.getPrinterName());
        printerDTO.setPrinterKind(printer.getPrinterKind());
        printerDTO.setDeviceType(printer.getDeviceType());
        printerDTO.setPaperWidth(printer.getPaperWidth());
        printerDTO.setDeviceBrandId(printer.getDeviceBrandId());
        printerDTO.setAddress(printer.getAddress());
        printerDTO.setPort(printer.getPort());

        return printerDTO;
    }

    /**
     * The start time is stamped with the current epoch milliseconds when the task is built, not
     * when it prints. Print data is left unset, so AbstractDriverTemplate.getPrintData fetches it
     * by task id on first use, and the auto-retry flag is left for the driver to set.
     */
    public static QueueTaskModel toQueueTaskModel(String traceId, PrinterModel printer, TicketDataDTO ticketDataDTO,
                                                  PrinterListener listener) {
        QueueTaskModel queueTask = new QueueTaskModel();
        queueTask.setPrinter(printer);
        queueTask.setTaskId(ticketDataDTO.getTaskId());
        queueTask.setTraceId(traceId);
        queueTask.setBusinessNo(ticketDataDTO.getBusinessNo());
        queueTask.setReceiptName(ticketDataDTO.getReceiptName());
        queueTask.setStartTime(System.currentTimeMillis());
        queueTask.setOpenBoxFlag(ticketDataDTO.getOpenBoxFlag());
        queueTask.setRetryFlag(ticketDataDTO.getRetryFlag());
        queueTask.setListener(listener);

        return queueTask;
    }

    /**
     * The ticket's ticket data becomes the template's business data; the template data and file
     * path map come from the ticket's matching fields.
     */
    public static TemplateDataModel toTemplateDataModel(TicketDataDTO ticketDataDTO) {
        TemplateDataModel templateData = new TemplateDataModel();
        templateData.setTemplateData(ticketDataDTO.getTemplateData());
        templateData.setBusinessData(ticketDataDTO.getTicketData());
        templateData.setFilePathMap(ticketDataDTO.getFilePathMap());

        return templateData;
    }

}
