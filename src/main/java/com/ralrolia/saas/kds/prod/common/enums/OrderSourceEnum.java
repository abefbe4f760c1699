/*
 * Order channels, each with a code, a platform name shared by related channels, and a fuller
 * description. toEnum turns a stored code into a constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderSourceEnum {

    /**
     * pos收银
     */
    POS("POS", "POS收银", "POS收银"),

    /**
     * 美团外卖
     */
	MEITUAN("MEITUAN", "美团", "美团外卖"),

    /**
     * 美团
     */
    MEITUAN_APP("MEITUAN_APP", "美团", "美团"),

    /**
     * 饿了么
     */
	ELE("ELE", "饿了么", "饿了么"),

    /**
     * 抖音外卖
     */
    DOUYIN("DOUYIN", "抖音", "抖音外卖"),

    /**
     * 抖音
     */
    DOUYIN_APP("DOUYIN_APP", "抖音", "抖音"),

    /**
     * 小程序外卖
     */
	SELF_TAKEOUT("SELF_TAKEOUT", "小程序", "小程序外卖"),

    /**
     * 开放平台
     */
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),

    /**
     * 派单来源-三方来源，与代码仓中的第三方区分
     */
    THIRD("THIRD", "三方来源", "三方来源"),

    /**
     * 京东外卖
     */
	JINGDONG("JINGDONG", "京东", "京东外卖")
    ;

    private String code;

    private String desc;

	private String platformName;

    /**
     * Arguments come in the order code, platformName, desc. For example, MEITUAN and MEITUAN_APP
     * share a platform name but differ in desc.
     */
    OrderSourceEnum(String code, String platformName,String desc) {
        this.code = code;
        this.desc = desc;
        this.platformName = platformName;
    }

    /**
     * Empty codes give null, but any other unknown code falls back to POS instead of null; e.g.
     * "X" gives POS and "ELE" gives ELE.
     */
    public static OrderSourceEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderSourceEnum value : values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return POS;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

	public String getPlatformName() {
		return platformName;
	}
}
