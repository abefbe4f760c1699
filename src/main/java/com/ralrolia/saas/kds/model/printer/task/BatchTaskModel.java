/*
 * Pairs one KDS printer with the printer ticket tasks meant for it; Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class BatchTaskModel {

    /**
     * KDS打印机信息
     */
    private KdsPrinterModel kdsPrinterModel;

    /**
     * KDS打印任务列表
     */
    private List<PrinterTicketModel> ticketList;
}
