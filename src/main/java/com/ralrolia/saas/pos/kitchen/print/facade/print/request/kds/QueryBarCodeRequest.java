/*
 * Lombok bean that adds a single barCode string to the inherited BaseRequest fields, with
 * accessors generated by @Data.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Looks up the order items printed under a bar code.
 */
@Data
public class QueryBarCodeRequest extends BaseRequest {

    private String barCode;
}
