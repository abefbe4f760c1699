/*
 * Request holding an account id, one authorization code and its value, on top of the common base
 * request fields.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
public class AuthRequest extends BaseRequest {
    private String accountId;
    private String authCode;
    private BigDecimal authValue;
}
