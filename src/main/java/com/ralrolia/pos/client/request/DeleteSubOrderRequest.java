/*
 * Identifies one sub-order to delete by shop, order, sub-order and product code strings.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class DeleteSubOrderRequest extends BaseRequest {

    private String shopId;

    private String orderNo;

    private String subOrderNo;

    private String productCode;
}
