/*
 * Holds the sub-merchant data for one payment as a mutable bean: amount, hotline, sub-merchant
 * number, merchant trade number, payment detail id and mode type, all kept as Strings with no
 * checks. Unlike OrderPayDetailDTO, faceFee here is a String rather than a Long, so any parsing or
 * formatting happens outside this class.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

public class OrderPaySubMerchantDTO extends BaseDTO {

  private String faceFee;
  private String hotLine;
  private String subMerchantNo;
  private String outTradeNo;
  private String payDetailId;
  private String payModeType;

  public String getFaceFee() {
    return faceFee;
  }

  public String getHotLine() {
    return hotLine;
  }

  public String getSubMerchantNo() {
    return subMerchantNo;
  }

  public String getOutTradeNo() {
    return outTradeNo;
  }

  public String getPayDetailId() {
    return payDetailId;
  }

  public String getPayModeType() {
    return payModeType;
  }

  public void setFaceFee(String faceFee) {
    this.faceFee = faceFee;
  }

  public void setHotLine(String hotLine) {
    this.hotLine = hotLine;
  }

  public void setSubMerchantNo(String subMerchantNo) {
    this.subMerchantNo = subMerchantNo;
  }

  public void setOutTradeNo(String outTradeNo) {
    this.outTradeNo = outTradeNo;
  }

  public void setPayDetailId(String payDetailId) {
    this.payDetailId = payDetailId;
  }

  public void setPayModeType(String payModeType) {
    this.payModeType = payModeType;
  }

  /**
   * Starts with the BaseDTO text, then lists each field through its getter in declaration order,
   * with unset fields shown as "null".
   */
  public String toString() {
    return "OrderPaySubMerchantDTO(super=" + super.toString() + ", faceFee=" + getFaceFee() + ", hotLine=" + getHotLine() + ", subMerchantNo=" + getSubMerchantNo() + ", outTradeNo=" + getOutTradeNo() + ", payDetailId=" + getPayDetailId() + ", payModeType=" + getPayModeType() + ")";
  }
}
