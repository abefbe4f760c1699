/*
 * Carries two lists of integers, excludeSet and suffixExcludeSet, with plain accessors and no
 * logic.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

public class OrderSerialNumberSkipDto {
	private List<Integer> excludeSet;
	private List<Integer> suffixExcludeSet;
	
	public List<Integer> getExcludeSet() {
		return excludeSet;
	}
	
	/**
	 * Stores the caller's list itself, so later changes to that list are visible here.
	 */
	public void setExcludeSet(List<Integer> excludeSet) {
		this.excludeSet = excludeSet;
	}
	
	public List<Integer> getSuffixExcludeSet() {
		return suffixExcludeSet;
	}
	
	public void setSuffixExcludeSet(List<Integer> suffixExcludeSet) {
		this.suffixExcludeSet = suffixExcludeSet;
	}
}
