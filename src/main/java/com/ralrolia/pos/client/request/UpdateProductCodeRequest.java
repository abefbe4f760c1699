/*
 * Request to replace a product code, from oldCode to newCode, within one shop.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class UpdateProductCodeRequest extends BaseRequest {
    /**
     * None of the three fields is validated, so any may be null.
     */
    private String oldCode;
    private String newCode;
    private String shopId;
}
