/*
 * Carries the data needed to print a member recharge receipt: the cashier, order and member
 * identity, and the stored-value, bonus and total balances before, during and after the recharge.
 * It also carries payment details, points, given coupons and reprint or deposit flags. The class
 * adds only plain fields with matching get/set pairs to BaseRequest, with no logic, validation or
 * derived values, so every printed figure is exactly what the caller set. Amounts and points are
 * boxed Long and the coupon count an Integer, so any of them left unset reads back as null. The
 * two flags are primitive and read false until set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.member.GiveCouponItemDTO;

import java.util.List;

/**
 * 小票打印-会员充值入参 com.ralrolia.saas.pos.kitchen.print.facade.print.request.RechargeRequest
 */
public class RechargeRequest extends BaseRequest {

	/**
	 * 收银员名字
	 */
	private String operatorName;

	/**
	 * 订单号
	 */
	private String tradeOrderNumber;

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
	 * 充值前会员储值账户
	 */
	private Long capitalStart;

	/**
	 * 充值前会员赠送账户
	 */
	private Long presentStart;

	/**
	 * 充值前会员总账户
	 */
	private Long totalStart;

	/**
	 * 本次充值本金
	 */
	private Long capitalCurrent;

	/**
	 * 充值赠送金额
	 */
	private Long presentCurrent;

	/**
	 * 本次充值总额
	 */
	private Long totalCurrent;

	/**
	 * 充值后会员储值账户
	 */
	private Long capitalEnd;

	/**
	 * 充值后会员赠送账户
	 */
	private Long presentEnd;

	/**
	 * 充值后会员总账户
	 */
	private Long totalEnd;

	/**
	 * 充值时间
	 */
	private String chargingTime;

	/**
	 * 会员卡号
	 */
	private String cardNum;

	/**
	 * 卡押金
	 */
	private Long cardDeposit;

	/**
	 * 应收金额
	 */
	private Long receivable;

	/**
	 * 实际充值金额
	 */
	private Long realAmount;

	/**
	 * 找零
	 */
	private Long changeAmount;

	/**
	 * 可用金额
	 */
	private Long usefulAmount;

	/**
	 * 支付方式
	 */
	private String paymentType;

	/**
	 * 是否重复打印
	 */
	private boolean repeatFlag;

	/**
	 * 是否有卡押金
	 */
	private boolean cardFlag;

	/**
	 * 充值支付明细
	 */
	private List<RechargePayDetailRequest> rechargePayDetailList;

	/**
	 * 小票ID列表
	 */
	private List<String> lobbyTicketIds;

	/**
	 * 发票二维码链接
	 */
	private String invoiceQrCodeUrl;

	/**
	 * 过期时间即有效期
	 */
	private String lifespan;

	/**
	 * 客户积分
	 */
	private Long customerPoint;

	/**
	 * 赠送积分
	 */
	private Long givePoint;

	/**
	 * 赠送优惠券个数
	 */
	private Integer giveCouponCount;

	/**
	 * 赠券详情
	 */
	private List<GiveCouponItemDTO> giveCouponItemList;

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

	public String getTradeOrderNumber() {
		return tradeOrderNumber;
	}

	public void setTradeOrderNumber(String tradeOrderNumber) {
		this.tradeOrderNumber = tradeOrderNumber;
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

	/**
	 * The start, current and end groups of capital, present and total amounts are nine independent
	 * fields. Nothing here computes a total or an end balance, so a caller that sets capitalEnd
	 * must set totalEnd itself for the receipt to agree.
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
	 * Held as a String, so no date or time format is enforced; the printed text is whatever the
	 * caller supplied, or null if never set.
	 */
	public String getChargingTime() {
		return chargingTime;
	}

	public void setChargingTime(String chargingTime) {
		this.chargingTime = chargingTime;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	/**
	 * Reads null when unset, while cardFlag reads false when unset. The two are set independently,
	 * so they can disagree unless the caller sets both.
	 */
	public Long getCardDeposit() {
		return cardDeposit;
	}

	public void setCardDeposit(Long cardDeposit) {
		this.cardDeposit = cardDeposit;
	}

	public Long getReceivable() {
		return receivable;
	}

	public void setReceivable(Long receivable) {
		this.receivable = receivable;
	}

	public Long getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(Long realAmount) {
		this.realAmount = realAmount;
	}

	/**
	 * Stored as given: change is not derived from realAmount and receivable. For example,
	 * receivable 100 and realAmount 120 still leave changeAmount null unless 20 is set explicitly.
	 */
	public Long getChangeAmount() {
		return changeAmount;
	}

	public void setChangeAmount(Long changeAmount) {
		this.changeAmount = changeAmount;
	}

	public Long getUsefulAmount() {
		return usefulAmount;
	}

	public void setUsefulAmount(Long usefulAmount) {
		this.usefulAmount = usefulAmount;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through the returned list change
	 * this request.
	 */
	public List<RechargePayDetailRequest> getRechargePayDetailList() {
		return rechargePayDetailList;
	}

	/**
	 * Keeps the caller's list reference as is; null is accepted and stored.
	 */
	public void setRechargePayDetailList(List<RechargePayDetailRequest> rechargePayDetailList) {
		this.rechargePayDetailList = rechargePayDetailList;
	}

	/**
	 * Primitive boolean, so a request built without calling the setter reads false here.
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
	 * The backing field is marked deprecated but these accessors are not, so code calling them
	 * compiles without a deprecation warning.
	 */
	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	/**
	 * Returned by reference like the other lists, and null when never set.
	 */
	public List<String> getLobbyTicketIds() {
		return lobbyTicketIds;
	}

	public void setLobbyTicketIds(List<String> lobbyTicketIds) {
		this.lobbyTicketIds = lobbyTicketIds;
	}

	public String getInvoiceQrCodeUrl() {
		return invoiceQrCodeUrl;
	}

	public void setInvoiceQrCodeUrl(String invoiceQrCodeUrl) {
		this.invoiceQrCodeUrl = invoiceQrCodeUrl;
	}

	public String getLifespan() {
		return lifespan;
	}

	public void setLifespan(String lifespan) {
		this.lifespan = lifespan;
	}

	public Long getCustomerPoint() {
		return customerPoint;
	}

	public void setCustomerPoint(Long customerPoint) {
		this.customerPoint = customerPoint;
	}

	public Long getGivePoint() {
		return givePoint;
	}

	public void setGivePoint(Long givePoint) {
		this.givePoint = givePoint;
	}

	/**
	 * Set separately from giveCouponItemList: nothing checks this count against the list size, and
	 * it reads null when unset.
	 */
	public Integer getGiveCouponCount() {
		return giveCouponCount;
	}

	public void setGiveCouponCount(Integer giveCouponCount) {
		this.giveCouponCount = giveCouponCount;
	}

	/**
	 * The same list object passed to the setter, so later changes by the caller show up here.
	 */
	public List<GiveCouponItemDTO> getGiveCouponItemList() {
		return giveCouponItemList;
	}

	public void setGiveCouponItemList(List<GiveCouponItemDTO> giveCouponItemList) {
		this.giveCouponItemList = giveCouponItemList;
	}

	/**
	 * Stored separately from cardNum; nothing in this class links the template name to the card
	 * number.
	 */
	public String getCardTemplateName() {
		return cardTemplateName;
	}

	public void setCardTemplateName(String cardTemplateName) {
		this.cardTemplateName = cardTemplateName;
	}
}
