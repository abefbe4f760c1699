/*
 * Batch request that adds a list of PrintKdsItemDTO entries to the BaseRequest fields;
 * FulfillPrintKdsClient.batchOrderPrint takes it as its argument.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kds.PrintKdsItemDTO;

import java.util.List;

public class BatchPrintKdsOrderRequest extends BaseRequest {

    /**
     * Stays null until the setter is called, so a newly built request carries no list at all.
     */
    private List<PrintKdsItemDTO> printKdsItemList;

    public List<PrintKdsItemDTO> getPrintKdsItemList() {
        return printKdsItemList;
    }

    public void setPrintKdsItemList(List<PrintKdsItemDTO> printKdsItemList) {
        this.printKdsItemList = printKdsItemList;
    }
}
