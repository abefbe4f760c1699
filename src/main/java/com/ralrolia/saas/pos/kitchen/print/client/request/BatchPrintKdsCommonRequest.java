/*
 * Batch request that adds a list of PrintKdsCommonItemDTO entries to the BaseRequest fields;
 * FulfillPrintKdsClient.batchCommonPrint takes it as its argument.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kds.PrintKdsCommonItemDTO;

import java.util.List;

public class BatchPrintKdsCommonRequest extends BaseRequest {

    private List<PrintKdsCommonItemDTO> printKdsCommonItemList;

    public List<PrintKdsCommonItemDTO> getPrintKdsCommonItemList() {
        return printKdsCommonItemList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this request.
     */
    public void setPrintKdsCommonItemList(List<PrintKdsCommonItemDTO> printKdsCommonItemList) {
        this.printKdsCommonItemList = printKdsCommonItemList;
    }
}
