/*
 * Lombok bean for an account's last login: type, mobile and raw mobile, work number, id and name,
 * plus login time and login type.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AccountHistoryDTO {

    private String accountType;//账号类型

    /**
     * 用户手机号
     */
    private String mobile;

    /**
     * Held apart from mobile; nothing here ties the two values together.
     */
    private String rawMobile;

    private String workNo;

    /**
     * accountId
     */
    private String accountId;

    /**
     * 名称
     */
    private String name;

    /**
     * 登录时间
     */
    private Long lastLoginTime;

    /**
     * 登录方式
     */
    private String loginType;
}
