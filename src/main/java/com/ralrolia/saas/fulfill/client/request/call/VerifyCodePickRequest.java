/*
 * Request carrying only a verification code for a pickup, with Lombok accessors.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class VerifyCodePickRequest extends BaseRequest {
    /**
     * 验证码
     */
    private String verifyCode;

}
