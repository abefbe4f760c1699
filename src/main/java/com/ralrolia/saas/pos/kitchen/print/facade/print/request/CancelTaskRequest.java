/*
 * Request carrying the record numbers of the print tasks to cancel.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Holds a list, so one request can cancel several records.
 */
@Getter
@Setter
public class CancelTaskRequest extends BaseRequest {

    /**
     * 取消打印标识
     */
    private List<String> recordNos;

}
