package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the fulfil print details.
 */
public class QueryFulfillPrintDetailRequest extends BaseRequest {
}
