/*
 * Exposes one LockServiceImpl created at class load, so every getLockService caller shares that
 * instance and its guard lock.
 */
package com.ralrolia.saas.kds.common.lock;

import com.ralrolia.saas.kds.common.lock.service.LockService;
import com.ralrolia.saas.kds.common.lock.service.impl.LockServiceImpl;

public class LockManager {

    private static final LockService lockService = new LockServiceImpl();

    public static LockService getLockService() {
        return lockService;
    }

}
