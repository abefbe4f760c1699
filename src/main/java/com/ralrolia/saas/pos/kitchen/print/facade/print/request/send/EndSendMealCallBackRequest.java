package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Callback at the end of a meal delivery.
 */
public class EndSendMealCallBackRequest extends BaseRequest {
}
