/*
 * Contract for a cloud print test: one call takes a test-ticket request and returns a
 * CommonBizResult carrying a String.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudPrintTestTicketRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface AlscCloudPrintClient {

    /**
     * 云打印测试打印
     */
    CommonBizResult<String> printTesTask(CloudPrintTestTicketRequest cloudPrintTestTicketRequest);

}
