/*
 * Requests a batch download of orders, with all order ids in one string. The primitive flag to
 * force cloud data defaults to false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FixOrderBatchDownloadRequest extends BaseRequest {

    private String orderIds;

    private boolean forceUseCloudDataFlag;

}
