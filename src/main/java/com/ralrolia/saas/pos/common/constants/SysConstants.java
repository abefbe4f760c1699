/*
 * Provides a shared system UserInfo with user and account id "-1", built once at class load.
 */
package com.ralrolia.saas.pos.common.constants;

import com.ralrolia.saas.pos.common.model.UserInfo;

public class SysConstants {

    public static UserInfo SYS_USER;

    static {
        SYS_USER = new UserInfo();
        SYS_USER.setUserId("-1");
        SYS_USER.setAccountId("-1");
        SYS_USER.setUserName("系统");
    }

}
