/*
 * Lists each app release as a constant holding a versionCode, a versionName and an appVersion, and
 * resolves stored version codes back to constants. getCurrentVersion names the newest release,
 * getByVersionCode finds a constant by code, and getKposSmartVersionName returns the name string
 * shared by every constant. The setters change fields on the enum singletons, so any change is
 * seen by every caller in the same JVM.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

public enum OrderVersionEnum {
	/**
	 * versionCode为软件的版本
	 * appVersion为app中的版本号
	 */
	KPOS_SMART_V_1_3_0("23.0.0", "KPOS_SMART", "1.3.0"),
	/**
	 * versionCode's major number rises by one per release, from 23.0.0 for appVersion 1.3.0 up to
	 * 61.0.0 for 1.32.0.
	 */
	KPOS_SMART_V_1_3_1("24.0.0", "KPOS_SMART", "1.3.1"),
	KPOS_SMART_V_1_4_0("25.0.0", "KPOS_SMART", "1.4.0"),
	KPOS_SMART_V_1_4_1("26.0.0", "KPOS_SMART", "1.4.1"),
	KPOS_SMART_V_1_5("27.0.0", "KPOS_SMART", "1.5.0"),
	KPOS_SMART_V_1_6("28.0.0", "KPOS_SMART", "1.6.0"),
	KPOS_SMART_V_1_6_1("29.0.0", "KPOS_SMART", "1.6.1"),
	KPOS_SMART_V_1_6_2("30.0.0", "KPOS_SMART", "1.6.2"),
	KPOS_SMART_V_1_6_3("31.0.0", "KPOS_SMART", "1.6.3"),
	KPOS_SMART_V_1_7_0("32.0.0", "KPOS_SMART", "1.7.0"),
	KPOS_SMART_V_1_7_1("33.0.0", "KPOS_SMART", "1.7.1"),
	KPOS_SMART_V_1_8_0("34.0.0", "KPOS_SMART", "1.8.0"),
	KPOS_SMART_V_1_8_1("35.0.0", "KPOS_SMART", "1.8.1"),
	KPOS_SMART_V_1_9_0("36.0.0", "KPOS_SMART", "1.9.0"),
	KPOS_SMART_V_1_9_1("37.0.0", "KPOS_SMART", "1.9.1"),
	KPOS_SMART_V_1_10_0("38.0.0", "KPOS_SMART", "1.10.0"),
	KPOS_SMART_V_1_11_0("39.0.0", "KPOS_SMART", "1.11.0"),
	KPOS_SMART_V_1_12_0("40.0.0", "KPOS_SMART", "1.12.0"),
	KPOS_SMART_V_1_13_0("41.0.0", "KPOS_SMART", "1.13.0"),
	KPOS_SMART_V_1_14_0("42.0.0", "KPOS_SMART", "1.14.0"),
	KPOS_SMART_V_1_15_0("43.0.0", "KPOS_SMART", "1.15.0"),
	KPOS_SMART_V_1_16_0("44.0.0", "KPOS_SMART", "1.16.0"),
	KPOS_SMART_V_1_17_0("45.0.0", "KPOS_SMART", "1.17.0"),
	KPOS_SMART_V_1_18_0("46.0.0", "KPOS_SMART", "1.18.0"),
	KPOS_SMART_V_1_19_0("47.0.0", "KPOS_SMART", "1.19.0"),
	KPOS_SMART_V_1_19_1("48.0.0", "KPOS_SMART", "1.19.1"),
	KPOS_SMART_V_1_20_0("49.0.0", "KPOS_SMART", "1.20.0"),
	KPOS_SMART_V_1_21_0("50.0.0", "KPOS_SMART", "1.21.0"),
	KPOS_SMART_V_1_22_0("51.0.0", "KPOS_SMART", "1.22.0"),
	KPOS_SMART_V_1_23_0("52.0.0", "KPOS_SMART", "1.23.0"),
	KPOS_SMART_V_1_24_0("53.0.0", "KPOS_SMART", "1.24.0"),
	KPOS_SMART_V_1_25_0("54.0.0", "KPOS_SMART", "1.25.0"),
	KPOS_SMART_V_1_26_0("55.0.0", "KPOS_SMART", "1.26.0"),
	KPOS_SMART_V_1_27_0("56.0.0", "KPOS_SMART", "1.27.0"),
	KPOS_SMART_V_1_28_0("57.0.0", "KPOS_SMART", "1.28.0"),
	KPOS_SMART_V_1_29_0("58.0.0", "KPOS_SMART", "1.29.0"),
	KPOS_SMART_V_1_30_0("59.0.0", "KPOS_SMART", "1.30.0"),
	KPOS_SMART_V_1_31_0("60.0.0", "KPOS_SMART", "1.31.0"),
	/**
	 * This patch release takes 60.1.0 instead of a new major number, so a versionCode cannot
	 * always be worked out from appVersion alone.
	 */
	KPOS_SMART_V_1_31_1("60.1.0", "KPOS_SMART", "1.31.1"),
	KPOS_SMART_V_1_32_0 ("61.0.0", "KPOS_SMART", "1.32.0")
	;

	private String versionCode;
	private String versionName;
	private String appVersion;
	/**
	 * Equals the versionName passed to every constant.
	 */
	private static final String KPOS_SMART_V_NAME = "KPOS_SMART";


	OrderVersionEnum(String versionCode, String versionName, String appVersion) {
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.appVersion = appVersion;
	}

	// 获取当前版本
	public static OrderVersionEnum getCurrentVersion() {
		// Hard-coded rather than taken from values(), so adding a newer constant also means
		// updating this return.
		return KPOS_SMART_V_1_32_0;
	}

	/**
	 * StringUtils.isBlank treats null, empty and whitespace-only input as blank and returns null.
	 * Otherwise the first constant whose versionCode matches is returned, e.g. "60.1.0" gives
	 * KPOS_SMART_V_1_31_1; unknown codes give null.
	 */
	public static OrderVersionEnum getByVersionCode(String code) {

		if (StringUtils.isBlank(code)) {
			return null;
		}

		for (OrderVersionEnum value : values()) {
			if (StringUtil.equals(value.versionCode, code)) {
				return value;
			}
		}

		return null;
	}

	public static String getKposSmartVersionName() {
		return KPOS_SMART_V_NAME;
	}

	public String getVersionCode() {
		return versionCode;
	}

	/**
	 * Changes the shared constant; getByVersionCode compares against the current field value, so a
	 * changed versionCode changes which input finds this constant.
	 */
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
}
