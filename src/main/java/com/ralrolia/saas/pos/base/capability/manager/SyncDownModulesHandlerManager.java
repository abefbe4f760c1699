/*
 * Process-wide registry that maps each SyncDownDomainEnum to one SyncDownDataHandler. register
 * stores a handler under the domain the handler itself reports, and getHandler looks it up. A
 * later handler for the same domain replaces the earlier one, and a null handler or null domain is
 * ignored.
 */
package com.ralrolia.saas.pos.base.capability.manager;

import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;
import com.ralrolia.saas.pos.base.capability.manager.handler.SyncDownDataHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncDownModulesHandlerManager {

    private static SyncDownModulesHandlerManager INSTANCE;

    /**
     * ConcurrentHashMap, so register and getHandler may run on different threads without extra
     * locking.
     */
    private Map<SyncDownDomainEnum, SyncDownDataHandler> handlerHolder = new ConcurrentHashMap<>();

    private SyncDownModulesHandlerManager() {
    }

    public static SyncDownModulesHandlerManager getInstance() {
        if (null == INSTANCE) {
            synchronized (SyncDownModulesHandlerManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new SyncDownModulesHandlerManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns null both for a null domain and for a domain with no registered handler.
     */
    public SyncDownDataHandler getHandler(SyncDownDomainEnum domainEnum) {
        if (null != domainEnum) {
            return handlerHolder.get(domainEnum);
        }
        return null;
    }

    public void register(SyncDownDataHandler handler) {
        if (null != handler) {
            SyncDownDomainEnum domainEnum = handler.getSyncDownDomain();
            if (null != domainEnum) {
                handlerHolder.put(domainEnum, handler);
            }
        }
    }

}
