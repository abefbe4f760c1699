/*
 * Groups summary nodes into three lists, for Kpos, mobile payment and mini program; Lombok adds
 * the getters and toString, while the setters are written by hand.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SalesTotalDTO {
  /**
   * Kpos相关数据
   */
  private List<SalesTotalNodeDTO> kpos;
  /**
   * 手机收银相关数据
   */
  private List<SalesTotalNodeDTO> mobilePay;
  /**
   * 小程序相关数据
   */
  private List<SalesTotalNodeDTO> miniProg;

  /**
   * Each setter stores the list passed in, null included, without copying it.
   */
  public void setKpos(List<SalesTotalNodeDTO> kpos) {
    this.kpos = kpos;
  }

  public void setMobilePay(List<SalesTotalNodeDTO> mobilePay) {
    this.mobilePay = mobilePay;
  }

  public void setMiniProg(List<SalesTotalNodeDTO> miniProg) {
    this.miniProg = miniProg;
  }

}
