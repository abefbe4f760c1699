package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Asks whether print records exist in a period.
 */
public class PrintRecordByPeriodRequest extends BaseRequest {
}
