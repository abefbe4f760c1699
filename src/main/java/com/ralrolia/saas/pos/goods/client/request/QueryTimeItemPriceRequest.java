package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the time-period prices of items.
 */
public class QueryTimeItemPriceRequest extends BaseRequest {
}
