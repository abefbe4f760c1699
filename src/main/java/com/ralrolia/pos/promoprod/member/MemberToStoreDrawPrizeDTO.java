/*
 * Holds one prize-draw entry for a member in a store: type, name, face value and description, all
 * as plain text, plus whether the member joined this store's draw and the voucher template ids
 * tied to it. No value is parsed or checked, so the face value stays a string exactly as set.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.List;

public class MemberToStoreDrawPrizeDTO {


	/**
	 * 奖励类型
	 */
	private String drawPrizeType;

	/**
	 * 奖励名称
	 */
	private String drawPrizeName;

	/**
	 * 奖励面值
	 */
	private String drawPrizeValue;

	/**
	 * 奖励描述
	 */
	private String drawPrizeDesc;

	/**
	 * 本店抽奖记录
	 */
	private Boolean hasJoined;

	/**
	 * 代金券模板id
	 */
	private List<String> voucherTemplateIdList;

	public String getDrawPrizeType() {
		return drawPrizeType;
	}

	public void setDrawPrizeType(String drawPrizeType) {
		this.drawPrizeType = drawPrizeType;
	}

	public String getDrawPrizeName() {
		return drawPrizeName;
	}

	public void setDrawPrizeName(String drawPrizeName) {
		this.drawPrizeName = drawPrizeName;
	}

	public String getDrawPrizeValue() {
		return drawPrizeValue;
	}

	public void setDrawPrizeValue(String drawPrizeValue) {
		this.drawPrizeValue = drawPrizeValue;
	}

	public String getDrawPrizeDesc() {
		return drawPrizeDesc;
	}

	public void setDrawPrizeDesc(String drawPrizeDesc) {
		this.drawPrizeDesc = drawPrizeDesc;
	}

	/**
	 * Boolean wrapper, null when unset, so unboxing it directly in a condition would throw
	 * NullPointerException.
	 */
	public Boolean getHasJoined() {
		return hasJoined;
	}

	public void setHasJoined(Boolean hasJoined) {
		this.hasJoined = hasJoined;
	}

	public List<String> getVoucherTemplateIdList() {
		return voucherTemplateIdList;
	}

	public void setVoucherTemplateIdList(List<String> voucherTemplateIdList) {
		this.voucherTemplateIdList = voucherTemplateIdList;
	}

	@Override
	public String toString() {
		// The four string fields are wrapped in single quotes while hasJoined and the list are
		// not, so an unset name prints as 'null'.
		return "MemberToStoreDrawPrizeDTO{" +
				"drawPrizeType='" + drawPrizeType + '\'' +
				", drawPrizeName='" + drawPrizeName + '\'' +
				", drawPrizeValue='" + drawPrizeValue + '\'' +
				", drawPrizeDesc='" + drawPrizeDesc + '\'' +
				", hasJoined=" + hasJoined +
				", voucherTemplateIdList=" + voucherTemplateIdList +
				'}';
	}
}
