/*
 * Lombok bean for one session row: device name and id, account name, and a login time held as a
 * String.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 登录会话的账户信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SessionDetailDTO {
    private String deviceName;
    private String name;
    private String loginTime;
    private String deviceId;
}
