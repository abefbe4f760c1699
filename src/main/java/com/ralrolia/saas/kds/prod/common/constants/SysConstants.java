/*
 * Provides a shared system user, string keys for the two sync upload tasks, and the Redis success
 * reply string. The static block sets the user's ids to "-1" and its name when the class is first
 * initialised, so the fields are already filled before any read of SYS_USER.
 */
package com.ralrolia.saas.kds.prod.common.constants;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;

public class SysConstants {

    public static UserInfo SYS_USER = new UserInfo();

    public static final String SYNC_UPLOAD_ORDER_INFO = "SYNC_UPLOAD_ORDER_INFO";

    public static final String SYNC_UPLOAD_STALL_CACHE_INFO = "SYNC_UPLOAD_STALL_CACHE_INFO";

    public static final String REDIS_OK = "OK";

    static {
        SYS_USER.setUserId("-1");
        SYS_USER.setAccountId("-1");
        SYS_USER.setUserName("系统");
    }

}
