/*
 * Explains a store permission check: whether it was granted and, if not, a code, a reason message
 * and an upgrade purchase link.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ReasonOfNoStorePermissionResultDTO {

    private String  notGrantedCode;

    /**
     * 未通过原因 如：版本不支持 没有URI权限
     */
    private String  notGrantedMsg;

    /**
     * 可以升级的提示
     */
    private String  purchaseLink;

    private Boolean granted;
}
