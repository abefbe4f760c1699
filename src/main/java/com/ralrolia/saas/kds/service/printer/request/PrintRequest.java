/*
 * Request payload that pairs a token string with a BatchPrintModel, on top of BaseRequest's
 * inherited fields.
 */
package com.ralrolia.saas.kds.service.printer.request;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class PrintRequest extends BaseRequest {

    private String token;

    private BatchPrintModel batchPrintModel;
}
