/*
 * Pairs a printer model with a list of printers. Lombok generates accessors, equals, hashCode,
 * toString and a builder, and adds no no-arg constructor.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class UsbPrinterInfoDTO {

    private PrinterModelDTO printerModel;

    private List<PrinterDTO> printerList;

}
