/*
 * Wires the printer layer to the task service once the component is created. init registers two
 * objects on the PrinterConfigManager singleton: a data adapter and a listener, each passing every
 * call on to PrinterTaskService.
 */
package com.ralrolia.saas.kds.printer;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.printer.adapter.IPrinterDataAdapter;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PrinterInitManager {

    @Autowired
    private PrinterTaskService printerTaskService;

    /**
     * Carries both PostConstruct annotations; init needs printerTaskService to be injected before
     * it runs.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init(){
        PrinterConfigManager printerConfigManager = PrinterConfigManager.getInstance();

        // Print bytes are read and batches stored through the service, not held in memory as
        // CachePrinterData does.
        printerConfigManager.setPrinterDataAdapter(new IPrinterDataAdapter() {
            @Override
            public byte[] fetchPrinterData(String taskId) {
                return printerTaskService.getPrinterDataById(taskId);
            }

            @Override
            public void savePrinterData(List<PrinterDataDTO> printerDataList) {
                printerTaskService.batchUpdatePrinterData(printerDataList);
            }
        });

        // Each state message for a task goes straight to updatePrinterStatus.
        printerConfigManager.addListener(new PrinterListener() {
            @Override
            public void onMessage(String taskId, PrinterState state) {
                printerTaskService.updatePrinterStatus(taskId, state);
            }
        });
    }
}
