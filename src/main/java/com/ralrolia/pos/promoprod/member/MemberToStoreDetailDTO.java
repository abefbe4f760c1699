/*
 * Bundles what is shown about one member in one store: customer data, the store recharge account,
 * tag names, the last comment and benefit data. Each part is set through its own setter and
 * nothing is checked, so any field may be null. The class carries the @FeeStr marker, as its
 * recharge account type does.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.util.List;

@FeeStr
public class MemberToStoreDetailDTO {

	/**
	 * 顾客信息
	 */
	private CustomerPromoDTO customerDTO;

	/**
	 * 会员在店里的储值账户信息
	 */
	private RechargeAccountPromoDTO shopRechargeAccount;

	/**
	 * 标签名称信息
	 */
	private List<String> tagNames;

	/**
	 * 最后一次评论
	 */
	private LastCommentDTO lastCommentDTO;

	/**
	 * 会员等级
	 */
	private MemberToStoreBenefitDTO memberToStoreBenefitDTO;

	public CustomerPromoDTO getCustomerDTO() {
		return customerDTO;
	}

	public void setCustomerDTO(CustomerPromoDTO customerDTO) {
		this.customerDTO = customerDTO;
	}

	public LastCommentDTO getLastCommentDTO() {
		return lastCommentDTO;
	}

	public void setLastCommentDTO(LastCommentDTO lastCommentDTO) {
		this.lastCommentDTO = lastCommentDTO;
	}

	public MemberToStoreBenefitDTO getMemberToStoreBenefitDTO() {
		return memberToStoreBenefitDTO;
	}

	public void setMemberToStoreBenefitDTO(MemberToStoreBenefitDTO memberToStoreBenefitDTO) {
		this.memberToStoreBenefitDTO = memberToStoreBenefitDTO;
	}

	public RechargeAccountPromoDTO getShopRechargeAccount() {
		return shopRechargeAccount;
	}

	public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
		this.shopRechargeAccount = shopRechargeAccount;
	}

	public List<String> getTagNames() {
		return tagNames;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through here.
	 */
	public void setTagNames(List<String> tagNames) {
		this.tagNames = tagNames;
	}

	@Override
	public String toString() {
		// Null parts print as null, and shopRechargeAccount prints as class name and hash because
		// RechargeAccountPromoDTO does not override toString.
		return "MemberToStoreDetailDTO{" +
				"customerDTO=" + customerDTO +
				", shopRechargeAccount=" + shopRechargeAccount +
				", tagNames=" + tagNames +
				", lastCommentDTO=" + lastCommentDTO +
				", memberToStoreBenefitDTO=" + memberToStoreBenefitDTO +
				'}';
	}
}
