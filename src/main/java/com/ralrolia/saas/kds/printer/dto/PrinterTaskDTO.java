/*
 * Pairs one printer with the list of tickets to print on it, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.printer.dto;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrinterTaskDTO
{
    /**
     * 打印机
     */
    private PrinterDTO printerDTO;

    /**
     * 待打印数据
     */
    private List<TicketDataDTO> ticketList;
}
