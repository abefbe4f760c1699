/*
 * Base description of a lock request: subclasses supply the lock key and the error text, and the
 * fields carry merchant, brand and shop identifiers plus timing values with mutable defaults.
 */
package com.ralrolia.saas.kds.common.lock;

import java.io.Serializable;

public abstract class AbstractLockInfo implements Serializable {

    /**
     * Defaults are 3000 ms to wait for the lock and 5000 ms to hold it; this class only stores
     * them, and the setters accept any int, including zero or negative.
     */
    protected int fetchLockMillTime = 3000;
    protected int lockedMillTime = 5000;
    /**
     * Starts false, and only setLocked changes it here.
     */
    protected boolean locked = false;
    protected String merchantId;
    protected String brandId;
    protected String shopId;

    /**
     * 锁表达式
     *
     * @return
     */
    public abstract String toLockKey();

    /**
     * 获取锁异常提示信息
     *
     * @return
     */
    public abstract String getErrorMessage();

    public int getFetchLockMillTime() {
        return fetchLockMillTime;
    }

    public int getLockedMillTime() {
        return lockedMillTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setFetchLockMillTime(int fetchLockMillTime) {
        this.fetchLockMillTime = fetchLockMillTime;
    }

    public void setLockedMillTime(int lockedMillTime) {
        this.lockedMillTime = lockedMillTime;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
