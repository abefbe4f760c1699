/*
 * Spring-managed holder of a description text and two flags; each field is volatile so lock-free
 * getters see the latest write, while setters synchronize on the instance.
 */
package com.ralrolia.saas.pos.base.capability.logs;

import org.springframework.stereotype.Component;

@Component
public class SyncOperateRecord {

    /**
     * Null until setDesc is first called.
     */
    private volatile String desc;
    private volatile boolean initFinish;
    private volatile boolean isInit;


    public String getDesc() {
        return desc;
    }

    public synchronized void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isInitFinish() {
        return initFinish;
    }

    public synchronized void setInitFinish(boolean initFinish) {
        this.initFinish = initFinish;
    }

    public boolean isInit() {
        return isInit;
    }

    public synchronized void setInit(boolean init) {
        isInit = init;
    }
}
