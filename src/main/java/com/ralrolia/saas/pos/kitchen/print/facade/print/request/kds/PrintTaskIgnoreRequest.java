/*
 * Lombok bean that adds one startTime string to the inherited BaseRequest fields; the time stays
 * as text and is not parsed here.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Ignores the failed print tasks of the shop since startTime.
 */
@Data
public class PrintTaskIgnoreRequest extends BaseRequest {

    private String startTime;
}
