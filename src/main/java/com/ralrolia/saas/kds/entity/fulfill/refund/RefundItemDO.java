/*
 * Holds a refund record for one kitchen order item: ids tying it to a task flow, an order and a
 * main item, the original and refunded quantities, the refund time and reason, refund and read
 * flags, and text for refunded add-on spice. Field values map to columns through @Column, but
 * unlike the two fulfill code entities the class declares no @Table. Equality, hashing and
 * toString all cover the same nineteen fields declared here, in declaration order, and none of
 * them calls the BaseDO version, so anything BaseDO holds plays no part.
 */
package com.ralrolia.saas.kds.entity.fulfill.refund;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 退菜信息
 *
 */
public class RefundItemDO extends BaseDO {

    /**
     * Identifies the kitchen order item the refund applies to; it is the first field compared in
     * equals and the first folded into hashCode.
     */
    @Column(columnName = "kitchen_order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 称重单位flag
     */
    @Column(columnName = "weigh_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String weighDishFlag;

    /**
     * Declared VARCHAR(64) like the other ids; it is compared and hashed as plain, case-sensitive
     * text.
     */
    @Column(columnName = "task_flow_id",columnType = "VARCHAR",columnLength = 64)
    private String taskFlowId;

    /**
     * orderNo and orderId further down are separate columns with different declared lengths, 64
     * and 128, and equals compares each of them on its own.
     */
    @Column(columnName = "order_no",columnType = "VARCHAR",columnLength = 64)
    private String orderNo;

    /**
     * Mapped to at most 64 characters, narrower than the 128-character spuName column of
     * FulfillCodeDO.
     */
    @Column(columnName = "sku_name",columnType = "VARCHAR",columnLength = 64)
    private String skuName;

    /**
     * 商品单位
     */
    @Column(columnName = "unit_name",columnType = "VARCHAR",columnLength = 64)
    private String unitName;

    /**
     * 初始商品数
     */
    @Column(columnName = "item_num",columnType = "VARCHAR",columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 退菜商品数
     */
    @Column(columnName = "refund_item_num",columnType = "VARCHAR",columnLength = 64)
    private BigDecimal refundItemNum;

    /**
     * 退菜时间
     */
    @Column(columnName = "refund_dish_time",columnType = "VARCHAR",columnLength = 64)
    private Date refundDishTime;

    /**
     * 退菜原因
     */
    @Column(columnName = "refund_dish_reason",columnType = "VARCHAR",columnLength = 64)
    private String refundDishReason;

    /**
     * 出餐码
     */
    @Column(columnName = "fulfill_code",columnType = "VARCHAR",columnLength = 64)
    private String fulfillCode;

    /**
     * 退菜已读flag
     */
    @Column(columnName = "refund_read_flag",columnType = "VARCHAR",columnLength = 64)
    private String refundReadFlag;

    /**
     * 是否退菜
     */
    @Column(columnName = "refund_dish_flag",columnType = "VARCHAR",columnLength = 64)
    private String refundDishFlag;

    /**
     * A plain string like the other ids; equality treats null and an empty string as different
     * values.
     */
    @Column(columnName = "main_order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String mainOrderItemId;

    /**
     * Kept as text of length 64; this class places no limit on which values it may hold.
     */
    @Column(columnName = "join_item_type",columnType = "VARCHAR",columnLength = 64)
    private String joinItemType;

    /**
     * 退加料商品
     */
    @Column(columnName = "refund_add_spice",columnType = "VARCHAR",columnLength = 1000)
    private String refundAddSpice;

    /**
     * 退加料商品原因
     */
    @Column(columnName = "refund_add_spice_reason",columnType = "VARCHAR",columnLength = 1000)
    private String refundAddSpiceReason;

    /**
     * Stored in its own 64-character column beside skuName; both take part in equals and hashCode.
     */
    @Column(columnName = "sku_name_code",columnType = "VARCHAR",columnLength = 64)
    private String skuNameCode;

    /**
     * Declared at length 128, wider than orderNo; it is the last field compared in equals, folded
     * into hashCode and printed by toString.
     */
    @Column(columnName = "order_id",columnType = "VARCHAR",columnLength = 128)
    private String orderId;

  /**
   * Getters return the fields directly with no defaulting, so values that were never set come back
   * as null.
   */
  public String getKitchenOrderItemId() {
    return kitchenOrderItemId;
  }

  public String getWeighDishFlag() {
    return weighDishFlag;
  }

  public String getTaskFlowId() {
    return taskFlowId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getSkuName() {
    return skuName;
  }

  public String getUnitName() {
    return unitName;
  }

  /**
   * Both quantity fields are BigDecimal, while their columns are declared VARCHAR in the mapping.
   */
  public BigDecimal getItemNum() {
    return itemNum;
  }

  public BigDecimal getRefundItemNum() {
    return refundItemNum;
  }

  /**
   * Returns the stored Date object itself, so a caller that mutates it changes this record,
   * including its hashCode.
   */
  public Date getRefundDishTime() {
    return refundDishTime;
  }

  public String getRefundDishReason() {
    return refundDishReason;
  }

  public String getFulfillCode() {
    return fulfillCode;
  }

  public String getRefundReadFlag() {
    return refundReadFlag;
  }

  public String getRefundDishFlag() {
    return refundDishFlag;
  }

  public String getMainOrderItemId() {
    return mainOrderItemId;
  }

  public String getJoinItemType() {
    return joinItemType;
  }

  public String getRefundAddSpice() {
    return refundAddSpice;
  }

  public String getRefundAddSpiceReason() {
    return refundAddSpiceReason;
  }

  public String getSkuNameCode() {
    return skuNameCode;
  }

  public String getOrderId() {
    return orderId;
  }

  /**
   * Setters store the argument as given, with no trimming, validation or null check.
   */
  public void setKitchenOrderItemId(String kitchenOrderItemId) {
    this.kitchenOrderItemId = kitchenOrderItemId;
  }

  public void setWeighDishFlag(String weighDishFlag) {
    this.weighDishFlag = weighDishFlag;
  }

  public void setTaskFlowId(String taskFlowId) {
    this.taskFlowId = taskFlowId;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setSkuName(String skuName) {
    this.skuName = skuName;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }

  public void setItemNum(BigDecimal itemNum) {
    this.itemNum = itemNum;
  }

  /**
   * Nothing ties refundItemNum to itemNum, so a refund count larger than the original count is
   * accepted.
   */
  public void setRefundItemNum(BigDecimal refundItemNum) {
    this.refundItemNum = refundItemNum;
  }

  /**
   * Keeps the passed Date reference rather than a copy, so later changes the caller makes to that
   * Date show up here.
   */
  public void setRefundDishTime(Date refundDishTime) {
    this.refundDishTime = refundDishTime;
  }

  public void setRefundDishReason(String refundDishReason) {
    this.refundDishReason = refundDishReason;
  }

  public void setFulfillCode(String fulfillCode) {
    this.fulfillCode = fulfillCode;
  }

  public void setRefundReadFlag(String refundReadFlag) {
    this.refundReadFlag = refundReadFlag;
  }

  public void setRefundDishFlag(String refundDishFlag) {
    this.refundDishFlag = refundDishFlag;
  }

  public void setMainOrderItemId(String mainOrderItemId) {
    this.mainOrderItemId = mainOrderItemId;
  }

  public void setJoinItemType(String joinItemType) {
    this.joinItemType = joinItemType;
  }

  /**
   * The column is declared 1000 characters wide, against the 64 used for most fields; nothing here
   * checks that length before the value is stored.
   */
  public void setRefundAddSpice(String refundAddSpice) {
    this.refundAddSpice = refundAddSpice;
  }

  public void setRefundAddSpiceReason(String refundAddSpiceReason) {
    this.refundAddSpiceReason = refundAddSpiceReason;
  }

  public void setSkuNameCode(String skuNameCode) {
    this.skuNameCode = skuNameCode;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut: an object always equals itself without any field being read.
    if (o == this) return true;
    // Rejects null and any argument that is not a RefundItemDO; instanceof is false for null, so
    // no separate null check is needed.
    if (!(o instanceof RefundItemDO)) return false;
    final RefundItemDO other = (RefundItemDO) o;
    // Asks the other object whether it accepts this one, so a subclass that overrides canEqual can
    // refuse equality with a plain RefundItemDO and keep equals symmetric.
    if (!other.canEqual((Object) this)) return false;
    // Fields are read through their getters rather than directly, so a subclass that overrides a
    // getter changes what gets compared.
    final Object this$kitchenOrderItemId = this.getKitchenOrderItemId();
    final Object other$kitchenOrderItemId = other.getKitchenOrderItemId();
    // Each field check treats two nulls as equal and a single null as unequal, then falls back to
    // the field's own equals; the first mismatch returns false.
    if (this$kitchenOrderItemId == null ? other$kitchenOrderItemId != null : !this$kitchenOrderItemId.equals(other$kitchenOrderItemId))
      return false;
    final Object this$weighDishFlag = this.getWeighDishFlag();
    final Object other$weighDishFlag = other.getWeighDishFlag();
    if (this$weighDishFlag == null ? other$weighDishFlag != null : !this$weighDishFlag.equals(other$weighDishFlag))
      return false;
    final Object this$taskFlowId = this.getTaskFlowId();
    final Object other$taskFlowId = other.getTaskFlowId();
    // Comparison follows declaration order, which only decides which mismatch ends the check
    // first, not the result.
    if (this$taskFlowId == null ? other$taskFlowId != null : !this$taskFlowId.equals(other$taskFlowId)) return false;
    final Object this$orderNo = this.getOrderNo();
    final Object other$orderNo = other.getOrderNo();
    if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
    final Object this$skuName = this.getSkuName();
    final Object other$skuName = other.getSkuName();
    if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
    final Object this$unitName = this.getUnitName();
    final Object other$unitName = other.getUnitName();
    if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
    final Object this$itemNum = this.getItemNum();
    final Object other$itemNum = other.getItemNum();
    // BigDecimal.equals also compares scale, so an itemNum of 1.0 and one of 1.00 make two records
    // unequal even though the amounts match.
    if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
    final Object this$refundItemNum = this.getRefundItemNum();
    final Object other$refundItemNum = other.getRefundItemNum();
    if (this$refundItemNum == null ? other$refundItemNum != null : !this$refundItemNum.equals(other$refundItemNum))
      return false;
    final Object this$refundDishTime = this.getRefundDishTime();
    final Object other$refundDishTime = other.getRefundDishTime();
    // Date.equals compares the millisecond time value, so two distinct Date objects for the same
    // instant count as equal.
    if (this$refundDishTime == null ? other$refundDishTime != null : !this$refundDishTime.equals(other$refundDishTime))
      return false;
    final Object this$refundDishReason = this.getRefundDishReason();
    final Object other$refundDishReason = other.getRefundDishReason();
    if (this$refundDishReason == null ? other$refundDishReason != null : !this$refundDishReason.equals(other$refundDishReason))
      return false;
    final Object this$fulfillCode = this.getFulfillCode();
    final Object other$fulfillCode = other.getFulfillCode();
    if (this$fulfillCode == null ? other$fulfillCode != null : !this$fulfillCode.equals(other$fulfillCode))
      return false;
    final Object this$refundReadFlag = this.getRefundReadFlag();
    final Object other$refundReadFlag = other.getRefundReadFlag();
    if (this$refundReadFlag == null ? other$refundReadFlag != null : !this$refundReadFlag.equals(other$refundReadFlag))
      return false;
    final Object this$refundDishFlag = this.getRefundDishFlag();
    final Object other$refundDishFlag = other.getRefundDishFlag();
    if (this$refundDishFlag == null ? other$refundDishFlag != null : !this$refundDishFlag.equals(other$refundDishFlag))
      return false;
    final Object this$mainOrderItemId = this.getMainOrderItemId();
    final Object other$mainOrderItemId = other.getMainOrderItemId();
    if (this$mainOrderItemId == null ? other$mainOrderItemId != null : !this$mainOrderItemId.equals(other$mainOrderItemId))
      return false;
    final Object this$joinItemType = this.getJoinItemType();
    final Object other$joinItemType = other.getJoinItemType();
    if (this$joinItemType == null ? other$joinItemType != null : !this$joinItemType.equals(other$joinItemType))
      return false;
    final Object this$refundAddSpice = this.getRefundAddSpice();
    final Object other$refundAddSpice = other.getRefundAddSpice();
    if (this$refundAddSpice == null ? other$refundAddSpice != null : !this$refundAddSpice.equals(other$refundAddSpice))
      return false;
    final Object this$refundAddSpiceReason = this.getRefundAddSpiceReason();
    final Object other$refundAddSpiceReason = other.getRefundAddSpiceReason();
    if (this$refundAddSpiceReason == null ? other$refundAddSpiceReason != null : !this$refundAddSpiceReason.equals(other$refundAddSpiceReason))
      return false;
    final Object this$skuNameCode = this.getSkuNameCode();
    final Object other$skuNameCode = other.getSkuNameCode();
    if (this$skuNameCode == null ? other$skuNameCode != null : !this$skuNameCode.equals(other$skuNameCode))
      return false;
    final Object this$orderId = this.getOrderId();
    final Object other$orderId = other.getOrderId();
    if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
    // Reached only when all nineteen fields match.
    return true;
  }

  /**
   * Returns true for RefundItemDO and any subclass; a subclass that overrides it to test for its
   * own type stops equal results across the two types.
   */
  protected boolean canEqual(Object other) {
    return other instanceof RefundItemDO;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order, so records that are equal always get
    // equal hash codes.
    final int PRIME = 59;
    int result = 1;
    final Object $kitchenOrderItemId = this.getKitchenOrderItemId();
    // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
    // with every field null the first two steps give 1*59+43=102 and then 102*59+43=6061.
    result = result * PRIME + ($kitchenOrderItemId == null ? 43 : $kitchenOrderItemId.hashCode());
    final Object $weighDishFlag = this.getWeighDishFlag();
    result = result * PRIME + ($weighDishFlag == null ? 43 : $weighDishFlag.hashCode());
    final Object $taskFlowId = this.getTaskFlowId();
    result = result * PRIME + ($taskFlowId == null ? 43 : $taskFlowId.hashCode());
    final Object $orderNo = this.getOrderNo();
    result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
    final Object $skuName = this.getSkuName();
    result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
    final Object $unitName = this.getUnitName();
    result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
    final Object $itemNum = this.getItemNum();
    // BigDecimal.hashCode also depends on scale, in step with equals: 1.0 (unscaled 10, scale 1)
    // and 1.00 (unscaled 100, scale 2) hash differently.
    result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
    final Object $refundItemNum = this.getRefundItemNum();
    result = result * PRIME + ($refundItemNum == null ? 43 : $refundItemNum.hashCode());
    final Object $refundDishTime = this.getRefundDishTime();
    result = result * PRIME + ($refundDishTime == null ? 43 : $refundDishTime.hashCode());
    final Object $refundDishReason = this.getRefundDishReason();
    result = result * PRIME + ($refundDishReason == null ? 43 : $refundDishReason.hashCode());
    final Object $fulfillCode = this.getFulfillCode();
    result = result * PRIME + ($fulfillCode == null ? 43 : $fulfillCode.hashCode());
    final Object $refundReadFlag = this.getRefundReadFlag();
    result = result * PRIME + ($refundReadFlag == null ? 43 : $refundReadFlag.hashCode());
    final Object $refundDishFlag = this.getRefundDishFlag();
    result = result * PRIME + ($refundDishFlag == null ? 43 : $refundDishFlag.hashCode());
    final Object $mainOrderItemId = this.getMainOrderItemId();
    result = result * PRIME + ($mainOrderItemId == null ? 43 : $mainOrderItemId.hashCode());
    final Object $joinItemType = this.getJoinItemType();
    result = result * PRIME + ($joinItemType == null ? 43 : $joinItemType.hashCode());
    final Object $refundAddSpice = this.getRefundAddSpice();
    result = result * PRIME + ($refundAddSpice == null ? 43 : $refundAddSpice.hashCode());
    final Object $refundAddSpiceReason = this.getRefundAddSpiceReason();
    result = result * PRIME + ($refundAddSpiceReason == null ? 43 : $refundAddSpiceReason.hashCode());
    final Object $skuNameCode = this.getSkuNameCode();
    result = result * PRIME + ($skuNameCode == null ? 43 : $skuNameCode.hashCode());
    final Object $orderId = this.getOrderId();
    result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
    // The int arithmetic overflows and wraps silently over the nineteen steps, so the result can
    // be negative.
    return result;
  }

  @Override
  public String toString() {
    // Prints all nineteen fields in declaration order but, unlike the two fulfill code entities,
    // leaves out super.toString(); the Date is shown through Date.toString, and unset fields print
    // as null.
    return "RefundItemDO(kitchenOrderItemId=" + this.getKitchenOrderItemId() + ", weighDishFlag=" + this.getWeighDishFlag() + ", taskFlowId=" + this.getTaskFlowId() + ", orderNo=" + this.getOrderNo() + ", skuName=" + this.getSkuName() + ", unitName=" + this.getUnitName() + ", itemNum=" + this.getItemNum() + ", refundItemNum=" + this.getRefundItemNum() + ", refundDishTime=" + this.getRefundDishTime() + ", refundDishReason=" + this.getRefundDishReason() + ", fulfillCode=" + this.getFulfillCode() + ", refundReadFlag=" + this.getRefundReadFlag() + ", refundDishFlag=" + this.getRefundDishFlag() + ", mainOrderItemId=" + this.getMainOrderItemId() + ", joinItemType=" + this.getJoinItemType() + ", refundAddSpice=" + this.getRefundAddSpice() + ", refundAddSpiceReason=" + this.getRefundAddSpiceReason() + ", skuNameCode=" + this.getSkuNameCode() + ", orderId=" + this.getOrderId() + ")";
  }
}
