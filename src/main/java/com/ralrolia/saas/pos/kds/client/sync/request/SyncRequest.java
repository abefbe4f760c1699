/*
 * Carries the parameters of one sync request, added to what BaseRequest holds: how many records to
 * ask for, whether invalid orders are included, the data version and offset to read from, and a
 * business name. It is plain mutable state with a getter and setter per field and no checks.
 */
package com.ralrolia.saas.pos.kds.client.sync.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SyncRequest extends BaseRequest {
    private Integer requestSize; //请求大小

    /**
     * A primitive boolean, so it reads false until set and can never be null, unlike the boxed
     * fields around it.
     */
    private boolean includeInvalid;//是否包含无效订单

    private Long dataVersion;//数据版本

    private Integer offset;//偏移量

    private String busiName;

    public Integer getRequestSize() {
        return requestSize;
    }

    public boolean isIncludeInvalid() {
        return includeInvalid;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public Integer getOffset() {
        return offset;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setRequestSize(Integer requestSize) {
        this.requestSize = requestSize;
    }

    public void setIncludeInvalid(boolean includeInvalid) {
        this.includeInvalid = includeInvalid;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    @Override
    public String toString() {
        return "SyncRequest(super=" + super.toString() + ", requestSize=" + this.getRequestSize() + ", includeInvalid=" + this.isIncludeInvalid() + ", dataVersion=" + this.getDataVersion() + ", offset=" + this.getOffset() + ", busiName=" + this.getBusiName() + ")";
    }
}
