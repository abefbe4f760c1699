/*
 * Lock request scoped to one device of a shop.
 */
package com.ralrolia.saas.kds.common.lock;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;

public class KdsLockInfo extends AbstractLockInfo {

    private String deviceId;

    /**
     * 锁表达式
     *
     * @return
     */
    @Override
    public String toLockKey() {
        // Example: brand "b1", shop "s2" and device "d3" give "b1-s2-d3"; merchantId is not part
        // of the key, and a null part appears as "null".
        return brandId + "-" + shopId + "-" + getDeviceId();
    }

    @Override
    public String getErrorMessage() {
        return CommonErrorCode.BIZ_DATA_LOCKED.getMsg();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
