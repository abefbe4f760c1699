/*
 * Bundles a list of serial number strings with an updater id and an updater name. It has no
 * superclass, so equals, hashCode and toString cover exactly these three fields. The list is
 * compared and hashed by content through the List contract.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

public class UnbindPrinterOrgBindRequest {

    private List<String> snList;

    private Long updaterId;

    private String updaterName;

    public List<String> getSnList() {
        return snList;
    }

    public Long getUpdaterId() {
        return updaterId;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * request and change its hash. A request changed that way can be lost inside a hash-based set
     * or map.
     */
    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public void setUpdaterId(Long updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnbindPrinterOrgBindRequest)) return false;
        UnbindPrinterOrgBindRequest other = (UnbindPrinterOrgBindRequest) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$updaterId = this.getUpdaterId();
        Object other$updaterId = other.getUpdaterId();
        if (this$updaterId == null ? other$updaterId != null : !this$updaterId.equals(other$updaterId)) return false;
        Object this$snList = this.getSnList();
        Object other$snList = other.getSnList();
        // List.equals compares size and elements in order, so the same serials in a different
        // order are unequal.
        if (this$snList == null ? other$snList != null : !this$snList.equals(other$snList)) return false;
        Object this$updaterName = this.getUpdaterName();
        Object other$updaterName = other.getUpdaterName();
        if (this$updaterName == null ? other$updaterName != null : !this$updaterName.equals(other$updaterName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UnbindPrinterOrgBindRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Fields are hashed in the order updaterId, snList, updaterName. With all three null the
        // result is 102, then 6061, then 357642.
        int result = 1;
        Object $updaterId = this.getUpdaterId();
        result = result * PRIME + ($updaterId == null ? 43 : $updaterId.hashCode());
        Object $snList = this.getSnList();
        result = result * PRIME + ($snList == null ? 43 : $snList.hashCode());
        Object $updaterName = this.getUpdaterName();
        result = result * PRIME + ($updaterName == null ? 43 : $updaterName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UnbindPrinterOrgBindRequest(snList=" + this.getSnList() + ", updaterId=" + this.getUpdaterId() + ", updaterName=" + this.getUpdaterName() + ")";
    }
}
