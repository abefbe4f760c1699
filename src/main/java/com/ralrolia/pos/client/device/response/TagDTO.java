/*
 * Plain tag record holding brand, shop, name, id and scope, all as Strings.
 */
package com.ralrolia.pos.client.device.response;

public class TagDTO {
	private String brandId;
	/**
	 * shopId is a String here while GenDeviceDTO keeps shopId as a Long, so moving values between
	 * them needs a conversion.
	 */
	private String shopId;
	private String tagName;
	private String tagId;
	private String tagScope;

	public String getBrandId() {
		return brandId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getTagName() {
		return tagName;
	}

	public String getTagId() {
		return tagId;
	}

	public String getTagScope() {
		return tagScope;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public void setTagScope(String tagScope) {
		this.tagScope = tagScope;
	}

	@Override
	public String toString() {
		// super.toString() is Object's, so equal tags still print differently through the identity
		// hash.
		return "TagDTO(super=" + super.toString() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", tagName=" + this.getTagName() + ", tagId=" + this.getTagId() + ", tagScope=" + this.getTagScope() + ")";
	}
}
