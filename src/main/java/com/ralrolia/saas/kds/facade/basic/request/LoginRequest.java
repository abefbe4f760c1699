package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 登录
 */
@Data
public class LoginRequest extends BaseRequest {
    /**
     * 账号id
     */
    private String accountId;
    /**
     * 密码
     */
    private String password;
}
