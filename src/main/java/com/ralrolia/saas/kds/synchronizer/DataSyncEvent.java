/*
 * Mutable carrier for one sync request. It holds the brand and shop ids, sync type and mode, the
 * businesses to sync, an optional message id and a creation timestamp. Instances are filled
 * through setters, as the cron trigger does, before being passed to DataSyncService.sync.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;

import java.util.List;

public class DataSyncEvent {

    private String messageId;

    /**
     * Set to epoch milliseconds when the object is constructed. setEventTs can replace it,
     * including with null.
     */
    private Long eventTs = System.currentTimeMillis();

    private String brandId;

    private String shopId;

    private SyncTypeEnum syncType;

    private SyncModeEnum syncMode;

    /**
     * Null until set. The cron trigger fills it with the result of SyncBusiEnum.filterValues.
     */
    private List<SyncBusiEnum> busi;

    public String getMessageId() {
        return messageId;
    }

    public Long getEventTs() {
        return eventTs;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public SyncTypeEnum getSyncType() {
        return syncType;
    }

    public SyncModeEnum getSyncMode() {
        return syncMode;
    }

    public List<SyncBusiEnum> getBusi() {
        return busi;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setEventTs(Long eventTs) {
        this.eventTs = eventTs;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSyncType(SyncTypeEnum syncType) {
        this.syncType = syncType;
    }

    public void setSyncMode(SyncModeEnum syncMode) {
        this.syncMode = syncMode;
    }

    public void setBusi(List<SyncBusiEnum> busi) {
        this.busi = busi;
    }

    @Override
    public String toString() {
        return "DataSyncEvent(super=" + super.toString() + ", messageId=" + this.getMessageId() + ", eventTs=" + this.getEventTs() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", syncType=" + this.getSyncType() + ", syncMode=" + this.getSyncMode() + ", busi=" + this.getBusi() + ")";
    }
}
