/*
 * Describes one item being returned in a takeout refund. It names the item by sku uuid or pack
 * number plus item type, and records the related trade item and the quantities involved. The
 * quantities are BigDecimal so fractional counts fit, and every field starts null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

public class TakeoutReturnItemDTO {

    /**
     * 单品属性<br>
     * 1.单品uuid
     * 2.非单品属性(原售价商品)
     */
    private String skuUuid;

    /**
     * 非单品属性包号
     */
    private String packNo;

    /**
     * 商品类型
     */
    private String itemType;

    /**
     * 关联款 trade_item_id
     */
    private String relatedTradeItemId;

    /**
     * 退货数量
     */
    private BigDecimal refundNum;

    /**
     * Quantity kept next to refundNum; nothing here checks it against refundNum.
     */
    private BigDecimal breakageNum;

    /**
     * Flag held as a String rather than a boolean, so it may be null when unset, and its accepted
     * values are not fixed by this class.
     */
    private String refundByAmountFlag;

    public String getRelatedTradeItemId() {
        return relatedTradeItemId;
    }

    public void setRelatedTradeItemId(String relatedTradeItemId) {
        this.relatedTradeItemId = relatedTradeItemId;
    }

    public BigDecimal getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(BigDecimal refundNum) {
        this.refundNum = refundNum;
    }

    public BigDecimal getBreakageNum() {
        return breakageNum;
    }

    public void setBreakageNum(BigDecimal breakageNum) {
        this.breakageNum = breakageNum;
    }

    public String getRefundByAmountFlag() {
        return refundByAmountFlag;
    }

    public void setRefundByAmountFlag(String refundByAmountFlag) {
        this.refundByAmountFlag = refundByAmountFlag;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public String getPackNo() {
        return packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
