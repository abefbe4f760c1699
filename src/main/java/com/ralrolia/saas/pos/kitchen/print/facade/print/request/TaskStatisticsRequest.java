package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Query of the print task statistics.
 */
public class TaskStatisticsRequest extends BaseRequest {
}
