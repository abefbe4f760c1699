/*
 * Describes one row of the kds_fulfill_code_rel table, pairing a fulfill code id with a kitchen
 * order item id, both declared VARCHAR(64). Each row holds exactly one pair, so linking one code
 * to several items takes several rows that share the same fulfillCodeId.
 */
package com.ralrolia.saas.kds.entity.fulfill.fulfillcode;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * 出餐码映射关系
 * 一个出餐码可映射多个sku
 */
@Table(name = "kds_fulfill_code_rel")
public class FulfillCodeRelDO extends BaseDO {
  /**
   * 码id
   */
  @Column(columnName = "fulfill_code_id", columnType = "VARCHAR", columnLength = 64)
  private String fulfillCodeId;
  /**
   * 厨单商品id
   */
  @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
  private String kitchenOrderItemId;

  public String getFulfillCodeId() {
    return fulfillCodeId;
  }

  public String getKitchenOrderItemId() {
    return kitchenOrderItemId;
  }

  public void setFulfillCodeId(String fulfillCodeId) {
    this.fulfillCodeId = fulfillCodeId;
  }

  public void setKitchenOrderItemId(String kitchenOrderItemId) {
    this.kitchenOrderItemId = kitchenOrderItemId;
  }

  @Override
  public String toString() {
    // BaseDO's own text comes first, then the two ids; an id that was never set prints as null.
    return "FulfillCodeRelDO(super=" + super.toString() + ", fulfillCodeId=" + this.getFulfillCodeId() + ", kitchenOrderItemId=" + this.getKitchenOrderItemId() + ")";
  }
}
