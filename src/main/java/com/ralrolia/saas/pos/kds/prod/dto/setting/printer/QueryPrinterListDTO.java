/*
 * Wraps a list of printers as a query result. The list is stored and returned by reference and may
 * be null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import java.util.List;

/**
 * 查询打印机列表 DTO
 */
public class QueryPrinterListDTO {

    /**
     * 打印机列表信息
     */
    private List<PrinterDTO> printerList;


    public List<PrinterDTO> getPrinterList() {
        return this.printerList;
    }


    public void setPrinterList(List<PrinterDTO> printerList) {
        this.printerList = printerList;
    }

    /**
     * The output puts Object's identity hash code before the list.
     */
    public String toString() {
        return "QueryPrinterListDTO(super=" + super.toString() + ", printerList=" + this.getPrinterList() + ")";
    }


}
