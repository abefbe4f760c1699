/*
 * Describes the outcome of one grant: the authorization point, the granted value, the granting and
 * requesting employees, the requester's permission, a status string for error cases, a type, and a
 * creation time with a time-to-live. The batch subclass overrides the auth code and value getters.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantResultDTO extends GrantResultBaseDTO {

    private String authCode;

    /**
     * 授权点为金额-减免时，授权值为减免的具体金额，授权点为金额-折扣时，授权值为折扣率
     */
    private BigDecimal authValue;

    private String authName;

    /**
     * 授权者 不是用户，返回的是员工信息
     */
    private SimpleAccountDTO grantAccount;

    /**
     * 请求授权的员工信息，同上
     */
    private SimpleAccountDTO reqGrantAccount;

    /**
     * 请求授权员工的授权点权限信息
     */
    private PermissionDTO reqAccountPerm;

    /**
     * 授权状态 用以返回授权异常情况
     */
    private String grantStatus;

    /**
     * 授权类型
     */
    private String type;

    /**
     * 授权创建时间
     */
    private Long grantTs;

    /**
     * 有效时长
     */
    private Long grantTtl;
}
