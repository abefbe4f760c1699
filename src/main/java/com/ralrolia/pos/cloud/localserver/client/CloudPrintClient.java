/*
 * Offers the same single test-print call as AlscCloudPrintClient: it takes a test-ticket request
 * and returns a String result.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudPrintTestTicketRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CloudPrintClient {

    /**
     * 云打印测试打印
     */
    CommonBizResult<String> printTesTask(CloudPrintTestTicketRequest cloudPrintTestTicketRequest);

}
