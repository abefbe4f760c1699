/*
 * Holds one message client for the whole process, created lazily; the private constructor prevents
 * instances.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * @desc 连接管理类 调用ACCS提供的能力
 */
public class AccsClientManager {

    private static MessageClient accsConnectClient;

    private AccsClientManager() {}

    /**
     * Checks without the lock first, then again under the class lock, so only one
     * AccsMessageClient is created.
     */
    public static MessageClient getAccsConnectClient() {
        if (ObjectUtil.isNotNull(accsConnectClient)) {
            return accsConnectClient;
        }
        synchronized (AccsClientManager.class) {
            if (ObjectUtil.isNotNull(accsConnectClient)) {
                return accsConnectClient;
            }
            //初始化
            accsConnectClient = new AccsMessageClient();
        }
        return accsConnectClient;
    }
}
