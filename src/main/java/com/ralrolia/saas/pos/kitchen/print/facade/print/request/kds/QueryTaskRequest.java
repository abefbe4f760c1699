/*
 * Lombok bean with a start time kept as text and a page size; pageSize is a boxed Integer, so it
 * may be null when unset.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Query of the print tasks of the shop since startTime.
 */
@Data
public class QueryTaskRequest extends BaseRequest {

    private String startTime;

    private Integer pageSize;
}
