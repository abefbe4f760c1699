/*
 * Holds one order batch: its id and the list of notes attached to it.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

/**
 * @description 批次信息
 **/
public class OrderBatchDTO {

    /**
     * 批次ID
     */
    private String batchId;

    /**
     * 批次备注
     */
    private List<String> batchNotes;

    public String getBatchId() {
        return batchId;
    }

    public List<String> getBatchNotes() {
        return batchNotes;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getBatchNotes.
     */
    public void setBatchNotes(List<String> batchNotes) {
        this.batchNotes = batchNotes;
    }

    /**
     * The class extends nothing, so super.toString() here is Object's class-name-and-hash text.
     */
    public String toString() {
        return "OrderBatchDTO(super=" + super.toString() + ", batchId=" + this.getBatchId() + ", batchNotes=" + this.getBatchNotes() + ")";
    }
}
