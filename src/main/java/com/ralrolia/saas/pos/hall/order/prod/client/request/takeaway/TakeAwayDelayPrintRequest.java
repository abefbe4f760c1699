package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;

//外卖打印延迟
public class TakeAwayDelayPrintRequest extends BaseRequest {
}
