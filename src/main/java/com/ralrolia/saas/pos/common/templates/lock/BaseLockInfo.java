/*
 * Template for a named lock: a subclass supplies the key and the failure text, while the two
 * timing fields carry per-instance wait and hold limits in milliseconds that callers may change
 * through the setters before locking. Because the class is Serializable, every non-transient field
 * a subclass adds must be serializable too.
 */
package com.ralrolia.saas.pos.common.templates.lock;

import java.io.Serializable;

/**
 * 流程锁信息：默认最多等待 3000 ms 取锁，持有 5000 ms；子类给出锁 key 与取锁失败提示
 */
public abstract class BaseLockInfo implements Serializable {

    /**
     * The defaults apply per instance; nothing here rejects zero or negative values, so checking
     * them is up to whoever calls the setters.
     */
    protected int fetchLockMillTime = 3000;

    protected int lockedMillTime = 5000;

    /**
     * 是否已加锁，由加锁方设置
     */
    protected boolean locked = false;

    /**
     * 锁表达式
     */
    public abstract String toLockKey();

    /**
     * 获取锁异常提示信息
     */
    public abstract String getErrorMessage();

    public int getFetchLockMillTime() {
        return fetchLockMillTime;
    }

    public void setFetchLockMillTime(int fetchLockMillTime) {
        this.fetchLockMillTime = fetchLockMillTime;
    }

    public int getLockedMillTime() {
        return lockedMillTime;
    }

    public void setLockedMillTime(int lockedMillTime) {
        this.lockedMillTime = lockedMillTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
