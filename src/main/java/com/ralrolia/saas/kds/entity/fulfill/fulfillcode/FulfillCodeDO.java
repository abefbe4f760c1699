/*
 * Describes one row of the kds_fulfill_code table: a code string, a product name and a portion
 * count, each mapped to a column by @Column under the @Table name, in a class that extends BaseDO.
 * Plain getters and setters carry the values, and toString prints BaseDO's own text before the
 * three fields.
 */
package com.ralrolia.saas.kds.entity.fulfill.fulfillcode;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.math.BigDecimal;

/**
 * 出餐码
 *
 */
@Table(name = "kds_fulfill_code")
public class FulfillCodeDO extends BaseDO {

  @Column(columnName = "code", columnType = "VARCHAR",columnLength = 32)
  private String code;

  @Column(columnName = "spu_name", columnType = "VARCHAR",columnLength = 128)
  private String spuName;

  /**
   * 份数
   */
  @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
  private BigDecimal itemNum;

  public String getCode() {
    return code;
  }

  public String getSpuName() {
    return spuName;
  }

  /**
   * The field is a BigDecimal although its column is declared DOUBLE; the getter returns null
   * until a value has been set.
   */
  public BigDecimal getItemNum() {
    return itemNum;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setSpuName(String spuName) {
    this.spuName = spuName;
  }

  public void setItemNum(BigDecimal itemNum) {
    this.itemNum = itemNum;
  }

  @Override
  public String toString() {
    return "FulfillCodeDO(super=" + super.toString() + ", code=" + this.getCode() + ", spuName=" + this.getSpuName() + ", itemNum=" + this.getItemNum() + ")";
  }
}
