/*
 * Lazily creates one CornService through CornFactoryFacade, starts it, and hands that same started
 * instance to every later caller of get.
 */
package com.ralrolia.saas.kds.cron;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;

public final class CronHolder {
    /**
     * Volatile so that a thread which skips the lock still sees a fully started service.
     */
    private static volatile CornService cronService;
    private CronHolder() {
    }

    public static CornService get() {
        if (ObjectUtil.isNull(cronService)){
            synchronized (CronHolder.class){
                if (ObjectUtil.isNull(cronService)){
                    // The service is started before it is stored, so callers never get an
                    // unstarted one. If create or start throws, the field stays null and the next
                    // call tries again.
                    CornService service = CornFactoryFacade.create();
                    service.start();
                    cronService = service;
                }
            }
        }
        return cronService;
    }
}
