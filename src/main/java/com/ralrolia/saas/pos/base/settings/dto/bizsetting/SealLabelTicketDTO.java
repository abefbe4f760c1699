package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 封签标签打印参数
 */
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SealLabelTicketDTO {

	/**
	 * The all-args constructor takes its parameters in field declaration order, so reordering or
	 * inserting fields changes that constructor's signature for every caller.
	 */
	private String printerId;

	/**
	 * Three logo sources (Base64 data, local path, OSS URL) sit side by side. This class neither
	 * requires one of them nor says which one wins when several are set.
	 */
	private String logoBase64;

	private String logoLocalPath;

	private String logoOssUrl;

	private String shopId;

	private String shopName;

	private String content;

	/**
	 * A boxed Integer, so it stays null until set. The setter accepts any value, including zero or
	 * negative.
	 */
	private Integer printNum;

	/**
	 * @param printerId the printerId to set
	 */
	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	/**
	 * @param logoBase64 the logoBase64 to set
	 */
	public void setLogoBase64(String logoBase64) {
		this.logoBase64 = logoBase64;
	}

	/**
	 * @param logoLocalPath the logoLocalPath to set
	 */
	public void setLogoLocalPath(String logoLocalPath) {
		this.logoLocalPath = logoLocalPath;
	}

	/**
	 * @param logoOssUrl the logoOssUrl to set
	 */
	public void setLogoOssUrl(String logoOssUrl) {
		this.logoOssUrl = logoOssUrl;
	}

	/**
	 * @param shopId the shopId to set
	 */
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * @param shopName the shopName to set
	 */
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param printNum the printNum to set
	 */
	public void setPrintNum(Integer printNum) {
		this.printNum = printNum;
	}

	/**
	 * @return the printerId
	 */
	public String getPrinterId() {
		return printerId;
	}

	/**
	 * @return the logoBase64
	 */
	public String getLogoBase64() {
		return logoBase64;
	}

	/**
	 * @return the logoLocalPath
	 */
	public String getLogoLocalPath() {
		return logoLocalPath;
	}

	/**
	 * @return the logoOssUrl
	 */
	public String getLogoOssUrl() {
		return logoOssUrl;
	}

	/**
	 * @return the shopId
	 */
	public String getShopId() {
		return shopId;
	}

	/**
	 * @return the shopName
	 */
	public String getShopName() {
		return shopName;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the printNum
	 */
	public Integer getPrintNum() {
		return printNum;
	}

}
