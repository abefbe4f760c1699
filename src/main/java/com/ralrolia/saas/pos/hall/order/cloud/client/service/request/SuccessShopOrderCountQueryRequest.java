/*
 * Adds no fields, so the request carries only what BaseRequest defines.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SuccessShopOrderCountQueryRequest extends BaseRequest {

}
