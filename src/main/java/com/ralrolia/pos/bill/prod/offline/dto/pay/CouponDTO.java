/*
 * Describes one coupon by voucher and template identifiers, amounts and consumption limits,
 * exposed through hand-written getters and setters.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

/**
 * Without overridden equals, hashCode or toString, two instances holding the same values are not
 * equal and compare by identity.
 */
public class CouponDTO {

	private String voucherId;

	private String templateId;

	/**
	 * Amount and limit fields are boxed types, so each reads as null until its setter is called.
	 */
	private Long payRealAmount;

	private Long thirdSaleAmount;

	private Integer maxConsume;

	private Integer minConsume;

	public CouponDTO() {
	}

	public String getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(String voucherId) {
		this.voucherId = voucherId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public Long getPayRealAmount() {
		return payRealAmount;
	}

	public void setPayRealAmount(Long payRealAmount) {
		this.payRealAmount = payRealAmount;
	}

	public Integer getMaxConsume() {
		return maxConsume;
	}

	public void setMaxConsume(Integer maxConsume) {
		this.maxConsume = maxConsume;
	}

	public Integer getMinConsume() {
		return minConsume;
	}

	public void setMinConsume(Integer minConsume) {
		this.minConsume = minConsume;
	}

	public Long getThirdSaleAmount() {
		return thirdSaleAmount;
	}

	public void setThirdSaleAmount(Long thirdSaleAmount) {
		this.thirdSaleAmount = thirdSaleAmount;
	}
}
