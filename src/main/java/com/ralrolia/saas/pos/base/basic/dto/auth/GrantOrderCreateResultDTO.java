/*
 * Returns a created grant order's id and submission page link, along with the shop and request ids
 * from the base.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantOrderCreateResultDTO extends GrantResultBaseDTO {

    private String grantOrderId;

    /**
     * 统一提交页链接
     */
    private String approvalLink;
}
