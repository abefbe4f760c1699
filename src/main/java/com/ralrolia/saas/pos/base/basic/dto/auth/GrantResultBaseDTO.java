/*
 * Common base for grant results, carrying the caller's shop id and the request id passed through
 * from the front end.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantResultBaseDTO {

    /**
     * 调用者门店ID
     */
    private String shopId;

    /**
     * 授权请求ID，前端透传
     */
    private String grantReqId;
}
