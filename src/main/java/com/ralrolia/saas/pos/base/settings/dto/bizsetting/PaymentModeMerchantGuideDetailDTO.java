/*
 * Holds the text and link content of a merchant guide: a main-image link, top and bottom tips,
 * main content, top title and subtitle, plus a free-form string map. equals, hashCode and toString
 * cover these seven fields in the same order, so a new field must go into all three to keep equal
 * objects hashing alike. The class has no superclass besides Object, so no inherited state takes
 * part.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Map;

/**
 * 商户引导详情DTO
 **/
public class PaymentModeMerchantGuideDetailDTO {
	
	/**
	 * 主图跳转链接
	 */
	private String mainImgLinkUrl;
	
	/**
	 * 顶部标语
	 */
	private String topTips;
	
	private String bottomTips;
	
	/**
	 * 中间内容
	 */
	private String mainContent;
	
	private String topTitle;
	
	private String topSubTitle;
	
	/**
	 * Map held by reference. Its equality is the map's own entry-by-entry equality, so two maps
	 * with the same pairs match whatever their implementation class.
	 */
	private Map<String, String> extInfo;

	public String getMainImgLinkUrl() {
		return this.mainImgLinkUrl;
	}
	
	public String getTopTips() {
		return this.topTips;
	}
	
	public String getBottomTips() {
		return this.bottomTips;
	}
	
	public String getMainContent() {
		return this.mainContent;
	}
	
	public String getTopTitle() {
		return this.topTitle;
	}
	
	public String getTopSubTitle() {
		return this.topSubTitle;
	}
	
	/**
	 * Returns the stored map itself, so changing entries through it changes this object's equality
	 * and hash.
	 */
	public Map<String, String> getExtInfo() {
		return this.extInfo;
	}
	
	public void setMainImgLinkUrl(String mainImgLinkUrl) {
		this.mainImgLinkUrl = mainImgLinkUrl;
	}
	
	public void setTopTips(String topTips) {
		this.topTips = topTips;
	}
	
	public void setBottomTips(String bottomTips) {
		this.bottomTips = bottomTips;
	}
	
	public void setMainContent(String mainContent) {
		this.mainContent = mainContent;
	}
	
	public void setTopTitle(String topTitle) {
		this.topTitle = topTitle;
	}
	
	public void setTopSubTitle(String topSubTitle) {
		this.topSubTitle = topSubTitle;
	}
	
	/**
	 * Keeps the caller's map by reference; mutating it after this object is used as a HashMap key
	 * or HashSet member leaves that entry unreachable.
	 */
	public void setExtInfo(Map<String, String> extInfo) {
		this.extInfo = extInfo;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PaymentModeMerchantGuideDetailDTO)) return false;
		final PaymentModeMerchantGuideDetailDTO other = (PaymentModeMerchantGuideDetailDTO) o;
		// Asks the other object whether it accepts this one, so a subclass that narrows canEqual
		// keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$mainImgLinkUrl = this.getMainImgLinkUrl();
		final Object other$mainImgLinkUrl = other.getMainImgLinkUrl();
		// Fields are compared one by one, and the first mismatch returns false; null matches only
		// null.
		if (this$mainImgLinkUrl == null ? other$mainImgLinkUrl != null : !this$mainImgLinkUrl.equals(other$mainImgLinkUrl))
			return false;
		final Object this$topTips = this.getTopTips();
		final Object other$topTips = other.getTopTips();
		if (this$topTips == null ? other$topTips != null : !this$topTips.equals(other$topTips)) return false;
		final Object this$bottomTips = this.getBottomTips();
		final Object other$bottomTips = other.getBottomTips();
		if (this$bottomTips == null ? other$bottomTips != null : !this$bottomTips.equals(other$bottomTips)) return false;
		final Object this$mainContent = this.getMainContent();
		final Object other$mainContent = other.getMainContent();
		if (this$mainContent == null ? other$mainContent != null : !this$mainContent.equals(other$mainContent))
			return false;
		final Object this$topTitle = this.getTopTitle();
		final Object other$topTitle = other.getTopTitle();
		if (this$topTitle == null ? other$topTitle != null : !this$topTitle.equals(other$topTitle)) return false;
		final Object this$topSubTitle = this.getTopSubTitle();
		final Object other$topSubTitle = other.getTopSubTitle();
		if (this$topSubTitle == null ? other$topSubTitle != null : !this$topSubTitle.equals(other$topSubTitle))
			return false;
		final Object this$extInfo = this.getExtInfo();
		final Object other$extInfo = other.getExtInfo();
		if (this$extInfo == null ? other$extInfo != null : !this$extInfo.equals(other$extInfo)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof PaymentModeMerchantGuideDetailDTO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $mainImgLinkUrl = this.getMainImgLinkUrl();
		// Starting from 1, each field folds in as result * 59 plus its hash, or 43 for null; a
		// null link gives 59 + 43 = 102 at this step, and reordering these lines changes every
		// hash.
		result = result * PRIME + ($mainImgLinkUrl == null ? 43 : $mainImgLinkUrl.hashCode());
		final Object $topTips = this.getTopTips();
		result = result * PRIME + ($topTips == null ? 43 : $topTips.hashCode());
		final Object $bottomTips = this.getBottomTips();
		result = result * PRIME + ($bottomTips == null ? 43 : $bottomTips.hashCode());
		final Object $mainContent = this.getMainContent();
		result = result * PRIME + ($mainContent == null ? 43 : $mainContent.hashCode());
		final Object $topTitle = this.getTopTitle();
		result = result * PRIME + ($topTitle == null ? 43 : $topTitle.hashCode());
		final Object $topSubTitle = this.getTopSubTitle();
		result = result * PRIME + ($topSubTitle == null ? 43 : $topSubTitle.hashCode());
		final Object $extInfo = this.getExtInfo();
		result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		// Concatenates each field with its name; nulls show as "null" and the map prints through
		// its own toString.
		return "PaymentModeMerchantGuideDetailDTO(mainImgLinkUrl=" + this.getMainImgLinkUrl() + ", topTips=" + this.getTopTips() + ", bottomTips=" + this.getBottomTips() + ", mainContent=" + this.getMainContent() + ", topTitle=" + this.getTopTitle() + ", topSubTitle=" + this.getTopSubTitle() + ", extInfo=" + this.getExtInfo() + ")";
	}
}
