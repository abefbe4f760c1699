/*
 * Describes one authorization point by code, name, code type and rules text, plus an authorized
 * value that is an amount or a discount rate.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@Getter
@ToString(callSuper = true)
public class AuthInfoDTO {

    private String authCode;

    private String authName;

    private String authCodeType;

    private String rules;

    // 授权“金额”或者“折扣率”
    private BigDecimal authValue;
}
