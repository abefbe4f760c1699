/*
 * Adds a grant order id to the fields inherited from GrantRequest.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantResultQueryRequest extends GrantRequest{
    private String grantOrderId;
}
