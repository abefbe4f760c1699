/*
 * Carries the data needed to print a receipt for refunding a member recharge. This includes the
 * cashier, refund order and time, member and card identity, card fee, and the balances before the
 * refund, refunded now and after it. It also carries the total refund fee, the payment breakdown,
 * points and reprint or deposit flags. As in the recharge request, the class only adds plain
 * get/set pairs to BaseRequest with no checks or computed values. The payment breakdown reuses
 * RechargePayDetailRequest, the same element type as the recharge payment list. Boxed amounts read
 * null when unset and the primitive flags read false.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 小票打印-会员充值-退款入参
 * com.ralrolia.saas.pos.kitchen.print.facade.print.request.RefundRechargeRequest
 */
public class RefundRechargeRequest extends BaseRequest {
	/**
	 * 收银员名字
	 */
	private String operatorName;

	/**
	 * 退款单号
	 */
	private String refundOrderNumber;

	/**
	 * 退款时间
	 */
	private String refundTime;

	/**
	 * 会员名字
	 */
	private String customerName;

	/**
	 * 会员手机号
	 */
	private String customerPhone;

	/**
	 * 会员等级
	 */
	private String memberLevel;

	/**
	 * 会员卡号
	 */
	private String cardNum;

	/**
	 * 会员卡名称
	 */
	private String cardName;

	/**
	 * 卡费
	 */
	private Long cardFee;

	/**
	 * 退款前会员储值账户
	 */
	private Long capitalStart;

	/**
	 * 退款前会员赠送账户
	 */
	private Long presentStart;

	/**
	 * 退款前会员总账户
	 */
	private Long totalStart;

	/**
	 * 本次退款本金
	 */
	private Long capitalCurrent;

	/**
	 * 本次退款赠送金额
	 */
	private Long presentCurrent;

	/**
	 * 本次退款总额
	 */
	private Long totalCurrent;

	/**
	 * 退款后会员储值账户
	 */
	private Long capitalEnd;

	/**
	 * 退款后会员赠送账户
	 */
	private Long presentEnd;

	/**
	 * 退款后会员总账户
	 */
	private Long totalEnd;

	/**
	 * 总退款费用
	 */
	private Long refundTotalFee;

	/**
	 * 是否重复打印
	 */
	private boolean repeatFlag;

	/**
	 * 是否有卡押金
	 */
	private boolean cardFlag;

	/**
	 * 退款详细支付方式
	 */
	private List<RechargePayDetailRequest> payInfos;

	/**
	 * 客户积分
	 */
	private Long customerPoint;

	/**
	 * 被充值的实体卡模板名称
	 */
	private String cardTemplateName;

	/**
	 * 营业日期
	 */
	@Deprecated
	private String businessDate;

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getRefundOrderNumber() {
		return refundOrderNumber;
	}

	public void setRefundOrderNumber(String refundOrderNumber) {
		this.refundOrderNumber = refundOrderNumber;
	}

	/**
	 * A plain String, so no time format is enforced; whatever the caller set is returned
	 * unchanged.
	 */
	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	/**
	 * Reads null when unset. cardFlag is a separate primitive and is not derived from this fee.
	 */
	public Long getCardFee() {
		return cardFee;
	}

	public void setCardFee(Long cardFee) {
		this.cardFee = cardFee;
	}

	/**
	 * The nine start, current and end amounts are independent fields. None is computed from the
	 * others, so the caller must keep start, refund and end values consistent.
	 */
	public Long getCapitalStart() {
		return capitalStart;
	}

	public void setCapitalStart(Long capitalStart) {
		this.capitalStart = capitalStart;
	}

	public Long getPresentStart() {
		return presentStart;
	}

	public void setPresentStart(Long presentStart) {
		this.presentStart = presentStart;
	}

	public Long getTotalStart() {
		return totalStart;
	}

	public void setTotalStart(Long totalStart) {
		this.totalStart = totalStart;
	}

	public Long getCapitalCurrent() {
		return capitalCurrent;
	}

	public void setCapitalCurrent(Long capitalCurrent) {
		this.capitalCurrent = capitalCurrent;
	}

	public Long getPresentCurrent() {
		return presentCurrent;
	}

	public void setPresentCurrent(Long presentCurrent) {
		this.presentCurrent = presentCurrent;
	}

	public Long getTotalCurrent() {
		return totalCurrent;
	}

	public void setTotalCurrent(Long totalCurrent) {
		this.totalCurrent = totalCurrent;
	}

	public Long getCapitalEnd() {
		return capitalEnd;
	}

	public void setCapitalEnd(Long capitalEnd) {
		this.capitalEnd = capitalEnd;
	}

	public Long getPresentEnd() {
		return presentEnd;
	}

	public void setPresentEnd(Long presentEnd) {
		this.presentEnd = presentEnd;
	}

	public Long getTotalEnd() {
		return totalEnd;
	}

	public void setTotalEnd(Long totalEnd) {
		this.totalEnd = totalEnd;
	}

	/**
	 * Stored as given; it is not computed from totalCurrent, cardFee or the amounts in payInfos.
	 */
	public Long getRefundTotalFee() {
		return refundTotalFee;
	}

	public void setRefundTotalFee(Long refundTotalFee) {
		this.refundTotalFee = refundTotalFee;
	}

	/**
	 * Returns the stored list itself rather than a copy, so edits through it change this request.
	 */
	public List<RechargePayDetailRequest> getPayInfos() {
		return payInfos;
	}

	/**
	 * Keeps the caller's list reference; null is accepted and later returned from getPayInfos.
	 */
	public void setPayInfos(List<RechargePayDetailRequest> payInfos) {
		this.payInfos = payInfos;
	}

	/**
	 * Primitive boolean, so it is false unless the setter is called with true.
	 */
	public boolean isRepeatFlag() {
		return repeatFlag;
	}

	public void setRepeatFlag(boolean repeatFlag) {
		this.repeatFlag = repeatFlag;
	}

	public boolean isCardFlag() {
		return cardFlag;
	}

	public void setCardFlag(boolean cardFlag) {
		this.cardFlag = cardFlag;
	}

	public String getMemberLevel() {
		return memberLevel;
	}

	public void setMemberLevel(String memberLevel) {
		this.memberLevel = memberLevel;
	}

	/**
	 * Only the field carries the deprecation mark, so calls to these accessors compile without a
	 * warning.
	 */
	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	/**
	 * The only points value this request carries; it reads null when never set.
	 */
	public Long getCustomerPoint() {
		return customerPoint;
	}

	public void setCustomerPoint(Long customerPoint) {
		this.customerPoint = customerPoint;
	}

	/**
	 * Kept separate from cardName; both strings are stored as given, and nothing here relates one
	 * to the other.
	 */
	public String getCardTemplateName() {
		return cardTemplateName;
	}

	public void setCardTemplateName(String cardTemplateName) {
		this.cardTemplateName = cardTemplateName;
	}
}
