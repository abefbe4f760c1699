/*
 * Holds one code string, and its equality, hashing and text form are based on that field alone,
 * with no superclass state involved.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

public class MiniAppSettingDTO {
	/**
	 * 会员营销中心小程序的code
	 */
	private String memberMarketCode;
	
	
	public String getMemberMarketCode() {
		return this.memberMarketCode;
	}
	
	public void setMemberMarketCode(String memberMarketCode) {
		this.memberMarketCode = memberMarketCode;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MiniAppSettingDTO)) return false;
		final MiniAppSettingDTO other = (MiniAppSettingDTO) o;
		// Both sides must accept each other through canEqual, so a subclass that narrows canEqual
		// is never equal to a plain instance.
		if (!other.canEqual((Object) this)) return false;
		final Object this$memberMarketCode = this.getMemberMarketCode();
		final Object other$memberMarketCode = other.getMemberMarketCode();
		if (this$memberMarketCode == null ? other$memberMarketCode != null : !this$memberMarketCode.equals(other$memberMarketCode))
			return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof MiniAppSettingDTO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $memberMarketCode = this.getMemberMarketCode();
		// A null code gives 1 * 59 + 43 = 102; otherwise the result is 59 plus the string's own
		// hash.
		result = result * PRIME + ($memberMarketCode == null ? 43 : $memberMarketCode.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "MiniAppSettingDTO(memberMarketCode=" + this.getMemberMarketCode() + ")";
	}
}
