/*
 * Contract for sending print jobs in batches, split by item type.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsCommonRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsOrderRequest;

public interface FulfillPrintKdsClient {

    /**
     * Takes a list of order-level PrintKdsItemDTO entries and reports the batch outcome as a
     * Boolean inside CommonBizResult.
     */
    CommonBizResult<Boolean> batchOrderPrint(BatchPrintKdsOrderRequest request);



    /**
     * Does the same for a list of PrintKdsCommonItemDTO entries.
     */
    CommonBizResult<Boolean> batchCommonPrint(BatchPrintKdsCommonRequest request);
}
