/*
 * String constants naming sync commands, all sharing the sync. prefix: login, logout, subscribe,
 * unsubscribe, status and push.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

/**
 * 同步命令
 */
public interface SyncCmd {

    String LOGIN = "sync.login";
    String LOGIN_OUT = "sync.logout";
    String SUBSCRIBE_MSG = "sync.subscribe";
    String UNSUBSCRIBE_MSG = "sync.unsubscribe";
    String QUERY_STATUS = "sync.status";

    String PUSH_DATA = "sync.push";

}
