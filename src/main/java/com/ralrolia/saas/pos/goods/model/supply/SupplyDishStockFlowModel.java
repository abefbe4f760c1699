/*
 * Carries one stock-change record for a dish in the supply flow: the bill and business item behind
 * it, the kind of change, the quantity and the time. All five values are held as plain strings,
 * and any other shared fields come from SupplyBaseModel.
 */
package com.ralrolia.saas.pos.goods.model.supply;

import com.ralrolia.saas.pos.goods.model.SupplyBaseModel;

public class SupplyDishStockFlowModel extends SupplyBaseModel {

    /**
     * 交易单据ID
     */
    private String billId;

    /**
     * 业务ID
     */
    private String bizId;

    /**
     * 变化类型
     */
    private String changeType;

    /**
     * 菜品变化数量
     */
    private String dishQty;

    /**
     * 操作时间,时间戳
     */
    private String operateTimeStamp;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    /**
     * The quantity is returned as the exact text stored by setDishQty. Nothing here checks or
     * converts it, so a non-numeric or null value reaches the caller unchanged and must be parsed
     * there.
     */
    public String getDishQty() {
        return dishQty;
    }

    public void setDishQty(String dishQty) {
        this.dishQty = dishQty;
    }

    public String getOperateTimeStamp() {
        return operateTimeStamp;
    }

    public void setOperateTimeStamp(String operateTimeStamp) {
        this.operateTimeStamp = operateTimeStamp;
    }

}
