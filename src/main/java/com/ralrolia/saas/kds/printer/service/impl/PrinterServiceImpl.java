/*
 * Turns a send request into one queue task per ticket. For each printer task and each of its
 * tickets, it converts the printer model and renders the ticket to bytes with the template parser
 * chosen by printer kind. It then builds a queue task that carries the request id as trace id and
 * the shared listener. All rendered data is saved through the printer data adapter before the
 * tasks are handed to PrinterQueueManager.
 */
package com.ralrolia.saas.kds.printer.service.impl;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.covert.PrinterTaskConvert;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.printer.queue.PrinterQueueManager;
import com.ralrolia.saas.kds.printer.service.PrinterService;
import com.ralrolia.saas.kds.printer.template.ITicketTemplateParser;
import com.ralrolia.saas.kds.printer.template.PrinterTemplateFactory;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

public class PrinterServiceImpl implements PrinterService {

    @Override
    public void sendPrinterTask(SendTaskRequest request) {
        String traceId = request.getRequestId();
        List<QueueTaskModel> queueTaskDTOList = ListUtil.toLinkedList();
        List<PrinterDataDTO> printerDataList = ListUtil.toLinkedList();
        // One listener is shared by every task in this request and forwards each result to the
        // request's callback. It stays null when there is no callback, and the manager then skips
        // the callback.
        PrinterListener listener = null;
        if (request.getCallback() != null) {
            listener = new PrinterListener() {
                @Override
                public void onMessage(String taskId, PrinterState state) {
                    request.getCallback().callback(taskId, state);
                }
            };
        }
        for (PrinterTaskDTO printerTaskDTO : request.getTaskList()) {
            for (TicketDataDTO ticketDataDTO : printerTaskDTO.getTicketList()) {
                // The printer is converted again for each ticket, so every task holds its own
                // PrinterModel.
                PrinterModel printer = PrinterTaskConvert.toPrinterModel(printerTaskDTO.getPrinterDTO());
                PrinterDataDTO printerData = buildPrinterData(printer, ticketDataDTO);
                printerDataList.add(printerData);

                QueueTaskModel queueTask = PrinterTaskConvert.toQueueTaskModel(traceId, printer, ticketDataDTO,
                    listener);
                queueTaskDTOList.add(queueTask);
            }
        }
        // Saving comes before queueing. If any ticket fails to render, the exception ends the
        // method before anything is saved or queued.
        PrinterConfigManager.getInstance().getPrinterDataAdapter().savePrinterData(printerDataList);
        PrinterQueueManager.getInstance().addQueue(queueTaskDTOList);
    }

    /**
     * Renders one ticket into printer bytes and pairs them with the ticket's task id.
     */
    private PrinterDataDTO buildPrinterData(PrinterModel printer, TicketDataDTO ticketDataDTO) {
        TemplateDataModel templateData = PrinterTaskConvert.toTemplateDataModel(ticketDataDTO);
        ITicketTemplateParser templateParser = PrinterTemplateFactory.getInstance()
            .getTicketTemplateParser(printer.getPrinterKind());
        byte[] tickData = templateParser.parser(printer, templateData);
        PrinterDataDTO printerDataDTO = new PrinterDataDTO();
        printerDataDTO.setTaskId(ticketDataDTO.getTaskId());
        printerDataDTO.setPrinterData(tickData);
        return printerDataDTO;
    }
}
