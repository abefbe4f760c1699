/*
 * Gateway auth reply: a status string and the token it carries.
 */
package com.ralrolia.saas.pos.component.gw.response;

import lombok.Data;

/**
 * 网关鉴权返回：status 为 1000 时 token 有效
 */
@Data
public class TokenResponse {

    private String status;

    private String token;
}
