/*
 * Carries one payment record of an order as a plain mutable bean: its own and a related detail id,
 * status and mode, amounts held both as Long values and as separately set strings, member and card
 * data, offline error tracking and a refund marker. Every accessor reads or writes one field
 * directly, with no validation, conversion or defaulting, so any field stays null until a caller
 * sets it. Each numeric amount and its String form are independent fields, and setting one never
 * updates the other, so a caller filling both must keep them consistent. toString joins the
 * inherited BaseDTO text with every field.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;

/**
 * 用于返回当前订单的支付方式统计和支付明细
 */
public class OrderPayDetailDTO extends BaseDTO {

  /**
   * 支付明细id
   */
  private String payDetailId;

  /**
   * 支付关联明细id
   */
  private String relationPayDetailId;

  /**
   * 支付状态
   */
  private String payStatus;

  /**
   * 支付状态显示
   */
  private String payStatusDisplay;

  /**
   * 支付方式id
   */
  private String payModeId;

  /**
   * 支付方式名称
   */
  private String payModeName;

  /**
   * 实收金额
   */
  private Long actualRecieve;

  /**
   * 实收金额
   */
  private Long actualFee;

  /**
   * 实收金额字符
   */
  private String actualFeeStr;

  /**
   * 实付金额
   */
  private Long faceFee;

  /**
   * 实付金额字符
   */
  private String faceFeeStr;

  /**
   * 支付完成时间
   */
  private Date payFinishDate;

  /**
   * 找零金额
   */
  private Long changeFee;

  /**
   * 找零金额字符
   */
  private String changeFeeStr;

  /**
   * 商家优惠金额
   */
  private Long shopPromoFee;

  /**
   * 商家优惠金额字符
   */
  private String shopPromoFeeStr;

  /**
   * 服务费
   */
  private Long serviceFee;

  /**
   * 服务费字符
   */
  private String serviceFeeStr;

  /**
   * 超额金额
   */
  private Long excessFee;

  /**
   * 超额金额字符
   */
  private String excessFeeStr;

  /**
   * 会员id
   */
  private String customerId;

  /**
   * 会员姓名
   */
  private String memberName;

  /**
   * 会员电话
   */
  private String memberPhone;

  /**
   * 错误信息
   */
  private String errMessage;

  /**
   * 线下异常处理次数
   */
  private Integer offlineErrTimes;

  /**
   * 线下异常处理标志
   */
  private String offlineErrFlag;

  /**
   * 对账标志
   */
  private String reconciliationFlag;

  /**
   * 支付来源
   */
  private String paySource;

  /**
   * 卡模版的名称（抖音券卡券名称）
   */
  private String cardTemplateName;

  /**
   * 会员卡号（抖音券券号）
   */
  private String memberCardNo;

  /**
   * 是否退款
   */
  private Boolean accountRefund;

  /**
   * 原商户订单号
   */
  private String outTradeNo;

  public String getPayDetailId() {
    return payDetailId;
  }

  /**
   * Stores the id exactly as given, including null or empty; nothing here checks that it is unique
   * or that relationPayDetailId points to an existing detail.
   */
  public void setPayDetailId(String payDetailId) {
    this.payDetailId = payDetailId;
  }

  public String getRelationPayDetailId() {
    return relationPayDetailId;
  }

  public void setRelationPayDetailId(String relationPayDetailId) {
    this.relationPayDetailId = relationPayDetailId;
  }

  public String getPayStatus() {
    return payStatus;
  }

  public void setPayStatus(String payStatus) {
    this.payStatus = payStatus;
  }

  public String getPayStatusDisplay() {
    return payStatusDisplay;
  }

  /**
   * The display text is not derived from payStatus, so a caller that changes the status must also
   * set this text, or the two will disagree.
   */
  public void setPayStatusDisplay(String payStatusDisplay) {
    this.payStatusDisplay = payStatusDisplay;
  }

  public String getPayModeId() {
    return payModeId;
  }

  /**
   * Changing the mode id leaves payModeName as it was; the name has to be set through its own
   * setter.
   */
  public void setPayModeId(String payModeId) {
    this.payModeId = payModeId;
  }

  public String getPayModeName() {
    return payModeName;
  }

  public void setPayModeName(String payModeName) {
    this.payModeName = payModeName;
  }

  /**
   * Returns the boxed value, which is null when unset; unboxing it into a long throws
   * NullPointerException, so code summing amounts should test for null first.
   */
  public Long getActualRecieve() {
    return actualRecieve;
  }

  public void setActualRecieve(Long actualRecieve) {
    this.actualRecieve = actualRecieve;
  }

  public Long getActualFee() {
    return actualFee;
  }

  /**
   * Held separately from actualRecieve; neither setter copies its value into the other field.
   */
  public void setActualFee(Long actualFee) {
    this.actualFee = actualFee;
  }

  public String getActualFeeStr() {
    return actualFeeStr;
  }

  /**
   * Sets only the string form; actualFee keeps whatever value it had, so formatting the number
   * into this text is left to the caller.
   */
  public void setActualFeeStr(String actualFeeStr) {
    this.actualFeeStr = actualFeeStr;
  }

  public Long getFaceFee() {
    return faceFee;
  }

  public void setFaceFee(Long faceFee) {
    this.faceFee = faceFee;
  }

  public String getFaceFeeStr() {
    return faceFeeStr;
  }

  public void setFaceFeeStr(String faceFeeStr) {
    this.faceFeeStr = faceFeeStr;
  }

  public Date getPayFinishDate() {
    return payFinishDate;
  }

  /**
   * Keeps the caller's Date reference rather than a copy, and the getter hands back that same
   * object, so a later setTime on it is visible here and in toString.
   */
  public void setPayFinishDate(Date payFinishDate) {
    this.payFinishDate = payFinishDate;
  }

  public Long getChangeFee() {
    return changeFee;
  }

  public void setChangeFee(Long changeFee) {
    this.changeFee = changeFee;
  }

  public String getChangeFeeStr() {
    return changeFeeStr;
  }

  public void setChangeFeeStr(String changeFeeStr) {
    this.changeFeeStr = changeFeeStr;
  }

  public Long getShopPromoFee() {
    return shopPromoFee;
  }

  public void setShopPromoFee(Long shopPromoFee) {
    this.shopPromoFee = shopPromoFee;
  }

  public String getShopPromoFeeStr() {
    return shopPromoFeeStr;
  }

  public void setShopPromoFeeStr(String shopPromoFeeStr) {
    this.shopPromoFeeStr = shopPromoFeeStr;
  }

  public Long getServiceFee() {
    return serviceFee;
  }

  public void setServiceFee(Long serviceFee) {
    this.serviceFee = serviceFee;
  }

  public String getServiceFeeStr() {
    return serviceFeeStr;
  }

  public void setServiceFeeStr(String serviceFeeStr) {
    this.serviceFeeStr = serviceFeeStr;
  }

  public Long getExcessFee() {
    return excessFee;
  }

  public void setExcessFee(Long excessFee) {
    this.excessFee = excessFee;
  }

  public String getExcessFeeStr() {
    return excessFeeStr;
  }

  public void setExcessFeeStr(String excessFeeStr) {
    this.excessFeeStr = excessFeeStr;
  }

  public String getCustomerId() {
    return customerId;
  }

  /**
   * customerId, memberName and memberPhone are set independently, and nothing here checks that
   * they describe the same member.
   */
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getMemberName() {
    return memberName;
  }

  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }

  public String getMemberPhone() {
    return memberPhone;
  }

  public void setMemberPhone(String memberPhone) {
    this.memberPhone = memberPhone;
  }

  public String getErrMessage() {
    return errMessage;
  }

  public void setErrMessage(String errMessage) {
    this.errMessage = errMessage;
  }

  /**
   * Returns an Integer that is null until set; no method here increments it, so a caller counting
   * another offline error must read, handle null, add one and set it back.
   */
  public Integer getOfflineErrTimes() {
    return offlineErrTimes;
  }

  public void setOfflineErrTimes(Integer offlineErrTimes) {
    this.offlineErrTimes = offlineErrTimes;
  }

  public String getOfflineErrFlag() {
    return offlineErrFlag;
  }

  /**
   * Accepts any String; the class defines no allowed flag values and does not compare this flag
   * with offlineErrTimes.
   */
  public void setOfflineErrFlag(String offlineErrFlag) {
    this.offlineErrFlag = offlineErrFlag;
  }

  public String getReconciliationFlag() {
    return reconciliationFlag;
  }

  public void setReconciliationFlag(String reconciliationFlag) {
    this.reconciliationFlag = reconciliationFlag;
  }

  public String getPaySource() {
    return paySource;
  }

  public void setPaySource(String paySource) {
    this.paySource = paySource;
  }

  public String getCardTemplateName() {
    return cardTemplateName;
  }

  public void setCardTemplateName(String cardTemplateName) {
    this.cardTemplateName = cardTemplateName;
  }

  public String getMemberCardNo() {
    return memberCardNo;
  }

  public void setMemberCardNo(String memberCardNo) {
    this.memberCardNo = memberCardNo;
  }

  /**
   * The boxed Boolean has three states: true, false and null when never set; using it directly as
   * an if condition throws NullPointerException on null, while
   * Boolean.TRUE.equals(getAccountRefund()) treats null as false.
   */
  public Boolean getAccountRefund() {
    return accountRefund;
  }

  public void setAccountRefund(Boolean accountRefund) {
    this.accountRefund = accountRefund;
  }

  public String getOutTradeNo() {
    return outTradeNo;
  }

  public void setOutTradeNo(String outTradeNo) {
    this.outTradeNo = outTradeNo;
  }

  /**
   * Builds the text through the getters rather than the fields, so a subclass overriding a getter
   * changes what is printed; null fields appear as "null" and payFinishDate appears in
   * Date.toString form.
   */
  @Override
  public String toString() {
    return "OrderPayDetailDTO(super=" + super.toString() + ", payDetailId=" + getPayDetailId() + ", relationPayDetailId=" + getRelationPayDetailId() + ", payStatus=" + getPayStatus() + ", payStatusDisplay=" + getPayStatusDisplay() + ", payModeId=" + getPayModeId() + ", payModeName=" + getPayModeName() + ", actualRecieve=" + getActualRecieve() + ", actualFee=" + getActualFee() + ", actualFeeStr=" + getActualFeeStr() + ", faceFee=" + getFaceFee() + ", faceFeeStr=" + getFaceFeeStr() + ", payFinishDate=" + getPayFinishDate() + ", changeFee=" + getChangeFee() + ", changeFeeStr=" + getChangeFeeStr() + ", shopPromoFee=" + getShopPromoFee() + ", shopPromoFeeStr=" + getShopPromoFeeStr() + ", serviceFee=" + getServiceFee() + ", serviceFeeStr=" + getServiceFeeStr() + ", excessFee=" + getExcessFee() + ", excessFeeStr=" + getExcessFeeStr() + ", customerId=" + getCustomerId() + ", memberName=" + getMemberName() + ", memberPhone=" + getMemberPhone() + ", errMessage=" + getErrMessage() + ", offlineErrTimes=" + getOfflineErrTimes() + ", offlineErrFlag=" + getOfflineErrFlag() + ", reconciliationFlag=" + getReconciliationFlag() + ", paySource=" + getPaySource() + ", cardTemplateName=" + getCardTemplateName() + ", memberCardNo=" + getMemberCardNo() + ", accountRefund=" + getAccountRefund() + ", outTradeNo=" + getOutTradeNo() + ")";
  }
}
