/*
 * Adds a grant order id to all the inherited batch grant fields.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BatchGrantResultQueryRequest extends BatchGrantRequest{
    private String grantOrderId;
}
