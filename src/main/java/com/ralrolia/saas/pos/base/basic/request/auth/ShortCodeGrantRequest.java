/*
 * Extends GrantRequest with a short code and a grant order id.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShortCodeGrantRequest extends GrantRequest{
    private String shortCode;
    private String grantOrderId;
}
