/*
 * Describes one refunded line: the ids that locate it, the quantity, the batch and reason, and
 * per-item extension data. It only holds values. There are no defaults or checks, so any field may
 * be null.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.Map;

public class RefundOrderItemModel extends BaseModel {

    /**
     * 唯一标记
     */
    private String orderItemId;

    /**
     * Quantity refunded. It is a BigDecimal so that fractional quantities keep exact decimal
     * values.
     */
    private BigDecimal itemNum;

    /**
     * 清单id（外卖）
     */
    private String refundOrderItemId;

    /**
     * 第几次退
     */
    private String batchNo;

    private String refundReason;

    /**
     * 明细级别扩展信息 orderItem.itemExt
     */
    private Map<String, String> extInfo;

    /**
     * Used as the map key by RefundDishModel when the refund is an onpos dine-in refund.
     */
    public String getOrderItemId() {
        return orderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * Used as the map key by RefundDishModel in every other case, so it must be set for those
     * refunds.
     */
    public String getRefundOrderItemId() {
        return refundOrderItemId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setRefundOrderItemId(String refundOrderItemId) {
        this.refundOrderItemId = refundOrderItemId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

}
