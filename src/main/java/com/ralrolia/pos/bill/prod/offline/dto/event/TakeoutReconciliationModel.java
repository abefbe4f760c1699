/*
 * Carries a single POS order id for takeout order reconciliation as a mutable bean.
 */
package com.ralrolia.pos.bill.prod.offline.dto.event;

/**
 * 外卖单对账
 */
public class TakeoutReconciliationModel {

    private String posOrderId;

    /**
     * Factory that builds the model in one call; the id is stored as given, with no null check.
     */
    public static TakeoutReconciliationModel create(String posOrderId) {
        TakeoutReconciliationModel model = new TakeoutReconciliationModel();
        model.setPosOrderId(posOrderId);
        return model;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }
}
