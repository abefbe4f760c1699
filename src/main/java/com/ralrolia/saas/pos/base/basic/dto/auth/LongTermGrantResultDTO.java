/*
 * Result of a long-term grant: authorization point code and name, granting and requesting
 * accounts, and a status string for failures, plus the inherited shop and request ids. It carries
 * no value or timing.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class LongTermGrantResultDTO extends GrantResultBaseDTO {

    private String authCode;

    private String authName;

    /**
     * 授权者
     */
    private SimpleAccountDTO grantAccount;

    /**
     * 请求授权的员工信息
     */
    private SimpleAccountDTO reqGrantAccount;

    /**
     * 授权结果 用以返回授权异常情况
     */
    private String grantStatus;
}
