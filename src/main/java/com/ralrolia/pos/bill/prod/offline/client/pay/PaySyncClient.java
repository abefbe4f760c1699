/*
 * Declares synchronization operations for pay data, such as syncing online payment info, moving
 * temp data to main, deleting temp data and reversing by order id.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.ReversePayDomainByOrderIdRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SyncDeletePayDomianRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SyncTempToMianRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PaySyncClient {

    /**
     * The Void payload means callers learn only success or failure.
     */
    CommonBizResult<Void> syncOnlinePaymentInfo(BaseRequest baseRequest);

    /**
     * Returns a raw CommonBizResult with no type parameter, so any payload reaches callers
     * unchecked.
     */
    CommonBizResult syncTemp2Main(SyncTempToMianRequest request);

    /**
     * Both this method and reversePayDomainByOrderId report only a Boolean outcome.
     */
    CommonBizResult<Boolean> syncDeleteTemp(SyncDeletePayDomianRequest request);

    CommonBizResult<Boolean> reversePayDomainByOrderId(ReversePayDomainByOrderIdRequest request);
}
