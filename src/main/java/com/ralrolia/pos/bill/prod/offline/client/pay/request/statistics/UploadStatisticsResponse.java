/*
 * Result of one upload check: which item was scanned, whether everything was uploaded, how many
 * records are still pending, and the order numbers of those records.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.statistics;

import java.util.List;

/**
 * uploadFinish starts true and unUploadCount starts at 0, so a new instance reads as fully
 * uploaded until a caller sets otherwise. unUploadNos starts null, not empty.
 */
public class UploadStatisticsResponse {
    /**
     * 遍历的内容
     */
    private String item;
    /**
     * 上传完成情况
     */
    private boolean uploadFinish = true;
    /**
     * 未上传的数量（和nos的大小不一定一样）
     */
    private int unUploadCount;
    /**
     * 未上传的数据 订单号
     */
    private List<String> unUploadNos;

    public int getUnUploadCount() {
        return unUploadCount;
    }

    public void setUnUploadCount(int unUploadCount) {
        this.unUploadCount = unUploadCount;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isUploadFinish() {
        return uploadFinish;
    }

    public void setUploadFinish(boolean uploadFinish) {
        this.uploadFinish = uploadFinish;
    }

    public List<String> getUnUploadNos() {
        return unUploadNos;
    }

    /**
     * Stores the caller's list reference, and nothing here keeps it in step with unUploadCount or
     * uploadFinish.
     */
    public void setUnUploadNos(List<String> unUploadNos) {
        this.unUploadNos = unUploadNos;
    }

    @Override
    public String toString() {
        return "UploadStatisticsResponse{" +
                "item='" + item + '\'' +
                ", uploadFinish=" + uploadFinish +
                ", unUploadCount=" + unUploadCount +
                ", unUploadNos=" + unUploadNos +
                '}';
    }
}
