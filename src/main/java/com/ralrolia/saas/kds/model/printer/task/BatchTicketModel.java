/*
 * Pairs one KDS printer with a list of TicketModel entries, each of which also carries its own
 * device id, ticket type and retry flag.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class BatchTicketModel {

    /**
     * KDS打印机信息
     */
    private KdsPrinterModel kdsPrinterModel;

    /**
     * KDS打印任务列表
     */
    private List<TicketModel> ticketList;
}
