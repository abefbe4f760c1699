/*
 * Describes one member store-visit benefit activity: its id, its numeric type and the list of draw
 * prizes it offers, all held through plain accessors.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.List;

public class MemberToStoreBenefitDTO {


	/**
	 * 活动编号
	 */
	private String activityId;

	/**
	 * 活动类型
	 */
	private Integer activityType;

	/**
	 * 奖品列表
	 */
	private List<MemberToStoreDrawPrizeDTO> memberToStoreDrawPrizeList;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public List<MemberToStoreDrawPrizeDTO> getMemberToStoreDrawPrizeList() {
		return memberToStoreDrawPrizeList;
	}

	public void setMemberToStoreDrawPrizeList(List<MemberToStoreDrawPrizeDTO> memberToStoreDrawPrizeList) {
		this.memberToStoreDrawPrizeList = memberToStoreDrawPrizeList;
	}

	@Override
	public String toString() {
		// The prize list prints through each element's own toString, and a null list prints as
		// null. Only activityId is quoted.
		return "MemberToStoreBenefitDTO{" +
				"activityId='" + activityId + '\'' +
				", activityType=" + activityType +
				", memberToStoreDrawPrizeList=" + memberToStoreDrawPrizeList +
				'}';
	}
}
