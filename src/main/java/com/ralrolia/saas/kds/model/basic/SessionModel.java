/*
 * Holds a logged-in session: account and profile fields, the issued token and its identity key,
 * login source and device, and the login time and time-to-live that expired() checks.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SessionModel extends BaseModel {

    private String accountId;

    private String name;

    private String avatarUrl;

    private String mobile;

    private String workNo;

    private String accountType;

    private TokenModel token;

    private String identity;

    private String loginSource;

    private String loginDeviceId;

    private Long loginTs;

    private Long ttl;

    private Date bizModified;

    /**
     * 会话过期
     * @return true：过期
     */
    public boolean expired() {
        // Compares against currentTimeMillis, so loginTs and ttl are milliseconds. For example,
        // loginTs 1000 with ttl 500 counts as expired from 1501 on. A null value for either field
        // fails on unboxing.
        return System.currentTimeMillis() > (loginTs + ttl);
    }
}
