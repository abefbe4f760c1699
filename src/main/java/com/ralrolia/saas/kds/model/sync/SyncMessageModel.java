/*
 * Holds one sync message: its id, status, content, error text, device, shop and brand ids, and
 * create and modify timestamps. Each field is set on its own with no validation, and toString
 * reads every field through its getter.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.Date;

public class SyncMessageModel {

    private String messageId;

    private String status;

    private String content;

    private String error;

    private String deviceId;

    private Long shopId;

    /**
     * Only brandId is volatile. A write through setBrandId on one thread is therefore seen by
     * later getBrandId calls on other threads. The other fields carry no such guarantee.
     */
    private volatile Long brandId;

    /**
     * Date is mutable, and the getter returns the stored instance. Changing the returned Date
     * changes this model's timestamp, and the same applies to gmtModified.
     */
    private Date gmtCreate;

    private Date gmtModified;

    public String getMessageId() {
        return messageId;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getError() {
        return error;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Includes the full content and error strings, so a large payload yields an equally long
        // string.
        return "SyncMessageModel(messageId=" + getMessageId() + ", status=" + getStatus() + ", content=" + getContent() + ", error=" + getError() + ", deviceId=" + getDeviceId() + ", shopId=" + getShopId() + ", brandId=" + getBrandId() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }
}
