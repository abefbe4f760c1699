/*
 * Carries the page title and URL for a login-free redirect, exposed through Lombok accessors.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Data;

@Data
public class TrustLoginResultDTO {

    /**
     * 免登录跳转页面标题
     */
    private String displayTitle;

    /**
     * 免登录url
     */
    private String trustLoginUrl;
}
