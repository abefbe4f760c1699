/*
 * Result type extending BusinessResult with two extra fields, an id string and a long update time,
 * which callers set through plain accessors; success() builds the usual successful form.
 */
package com.ralrolia.saas.business.model.common.res;

import java.io.Serializable;

/**
 * 返回结果
 */
public class BusinessPosSyncResult extends BusinessResult implements Serializable {

    private String lastMaxId;

    private long lastMaxUpdateTime;

    public String getLastMaxId() {
        return lastMaxId;
    }

    public void setLastMaxId(String lastMaxId) {
        this.lastMaxId = lastMaxId;
    }

    public long getLastMaxUpdateTime() {
        return lastMaxUpdateTime;
    }

    public void setLastMaxUpdateTime(long lastMaxUpdateTime) {
        this.lastMaxUpdateTime = lastMaxUpdateTime;
    }

    /**
     * Sets success, code and msg to the success values and leaves lastMaxId null and
     * lastMaxUpdateTime 0 for the caller to fill.
     */
    public static BusinessPosSyncResult success() {
        BusinessPosSyncResult result = new BusinessPosSyncResult();
        result.setSuccess(true);
        result.setCode("SUCCESS");
        result.setMsg("SUCCESS");
        return result;
    }

    @Override
    public String toString() {
        return "BusinessPosSyncResult{" +
                "lastMaxId='" + lastMaxId + '\'' +
                ", lastMaxUpdateTime=" + lastMaxUpdateTime +
                '}';
    }
}
