package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the failed fulfil print details.
 */
public class QueryFailedFulfillDetailRequest extends BaseRequest {
}
