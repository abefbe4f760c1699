/*
 * Hands out one lazily built PushMessageClient, shared by every caller of getPushConnectClient.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public class PushClientManager {

    private static MessageClient pushConnectClient;

    private PushClientManager() {
    }

    public static MessageClient getPushConnectClient() {
        // The outer check skips locking once the client is set, and the inner check stops two
        // first callers from building two clients.
        if (ObjectUtil.isNull(pushConnectClient)) {
            synchronized (PushClientManager.class) {
                if (ObjectUtil.isNull(pushConnectClient)) {
                    pushConnectClient = new PushMessageClient();
                }
            }
        }
        return pushConnectClient;
    }
}
