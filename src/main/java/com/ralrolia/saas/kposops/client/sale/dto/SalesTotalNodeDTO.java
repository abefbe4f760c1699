/*
 * Holds one summary node: a description, a shop count and two BigDecimal ratios, one against the
 * first node and one against the previous node; Lombok generates the accessors and toString.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SalesTotalNodeDTO {
  /**
   * 描述
   */
  private String desc;

  /**
   * 商户数
   */
  private Integer shopCount;

  /**
   * 相较于首个节点的比例
   */
  private BigDecimal compareFirstPercent;
  /**
   * 相较于上个节点的比例
   */
  private BigDecimal comparePrevPercent;

}
